package quirks;

public class Quirks {
    final Object[] a;

    public Quirks(Object... a) {
        this.a = a;
    }

    public <T> T t(Class<T> type) {
        for (Object quirk : a) {
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}
