/*
 * Stateless singleton whose string form is kotlin.Unit.
 */
package app.result;

public final class UnitObject {

    public static final UnitObject INSTANCE = new UnitObject();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }

}
