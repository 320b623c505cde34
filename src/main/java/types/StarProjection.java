package types;

public record StarProjection(TypeValue bound) implements ArgumentProjection {
    @Override
    public String toString() {
        return "*";
    }
}
