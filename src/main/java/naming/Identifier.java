package naming;

// A name; special names are written in angle brackets, e.g. "<no name provided>".
public final class Identifier {
    public final String text;

    public Identifier(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Identifier && ((Identifier) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
