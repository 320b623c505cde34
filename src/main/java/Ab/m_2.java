package Ab;

public class m_2 {
    final Object[] a;

    public m_2(Object... a) {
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
