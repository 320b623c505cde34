/*
 * Star type argument that holds no data and prints as *.
 */
package types;

public record StarProjection() implements ArgumentProjection {
    @Override
    public String toString() {
        return "*";
    }
}
