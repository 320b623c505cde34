/*
 * Tests RenderingVisitor, which is built from very different arguments: a text renderer, a list
 * layout, an int selector, a session handle, an assembly holder or a fitness session. Each test
 * checks the behaviour reachable from one of those constructors. The declaration tests share the
 * fields o and v, so a flag flipped on o changes every later render through v in the same test.
 * JUnit makes a fresh instance per test method, so those flags do not carry over between tests.
 * The helpers text, cls and fun run one render call into a new StringBuilder and return the whole
 * result, so each assertion compares a complete string.
 */
package app.render;

import static descriptors.DeclarationKind.*;
import static descriptors.Inheritance.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import capture.*;
import com.facebook.react.bridge.*;
import com.google.android.gms.fitness.data.*;
import descriptorimpl.*;
import descriptors.DeclarationKind;
import encoders.ResourceWriter;
import fitness.FitnessSession;
import fitnessdata.*;
import holders.AssemblyHolder;
import java.util.*;
import java.util.function.Consumer;
import layout.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import registry.EncoderEntry;
import rendering.*;
import schema.SchemaMigration;
import sources.Source;
import surfaces.HeldSurface;
import types.TypeNode;

@RunWith(RobolectricTestRunner.class)
public class RenderingVisitorTest {
    /**
     * Options read by v; flags set here during a test take effect on the next render, and later
     * assertions in the same test rely on the earlier settings staying in place.
     */
    private final RenderOptions o = new RenderOptions();
    private final RenderingVisitor v = new RenderingVisitor(new TextRenderer(o));

    /**
     * Gives the appender an empty builder, so the returned string holds exactly what that single
     * render call wrote.
     */
    private static String text(Consumer<StringBuilder> render) {
        StringBuilder b = new StringBuilder();
        render.accept(b);
        return b.toString();
    }

    private String cls(ClassNode node) {
        return text(b -> v.visitClass(node, b));
    }

    private String fun(FunctionNode function) {
        return text(b -> v.renderFunction(function, b));
    }

    /**
     * Builds a non-nullable type; passing true instead adds a trailing "?", as the "Unit?"
     * expectation in operatorInfixAndReturnTypeRules shows.
     */
    private static TypeNode t(String name) {
        return new TypeNode(name, false);
    }

    /**
     * Every parameter built here has type Int, which is why the expected parameter lists read
     * "name: Int".
     */
    private static ValueParameterNode param(descriptors.Declaration d, String name) {
        return new ValueParameterNode(d, name, t("Int"));
    }

    @Test
    public void rendersDeclarations() {
        // Uses its own visitor with default options; the expected text shows that defaults print
        // public and final and shorten the supertype demo.Container to Container.
        RenderingVisitor visitor = new RenderingVisitor(new TextRenderer(new RenderOptions()));
        ClassNode box = new ClassNode(null, "Box", DeclarationKind.CLASS);
        box.typeParameters.add(new TypeParameterNode(box, "T"));
        box.supertypes.add(new TypeNode("demo.Container", false));
        StringBuilder text = new StringBuilder();
        visitor.visitClass(box, text);
        assertEquals("public final class Box<T> : Container", text.toString());

        // With debug on, a package fragment renders with its fully qualified name followed by "in"
        // and its module name.
        o.debug.value = true;
        assertEquals("package-fragment a.b in m", text(b -> v.visitPackageFragment(new PackageFragment(new ModuleNode("m"), "a.b"), b)));
        // A type parameter with two upper bounds: the expected text keeps the first bound inline
        // ("T : Number") and moves the second into a trailing where clause, and reified is printed
        // before the name.
        TypeParameterNode tp = new TypeParameterNode(box, "T", t("Number"), t("Comparable"));
        tp.reified = true;
        FunctionNode f = new FunctionNode(box, "f");
        f.typeParameters.add(tp);
        f.receiver = t("T");
        f.returnType = t("R");
        f.valueParameters.add(param(f, "a"));
        assertEquals("public final fun <reified T : Number> T.f(a: Int): R where T : Comparable", fun(f));
    }

    @Test
    public void classKeywordAndModifierRules() {
        // An enum entry renders with no visibility or modality, only "enum entry" and its name.
        ClassNode outer = new ClassNode(null, "Outer", ENUM_CLASS);
        ClassNode entry = new ClassNode(outer, "RED", ENUM_ENTRY);
        assertEquals("enum entry RED", cls(entry));
        // The placeholder name is not printed for a companion object; once companionNames is on,
        // "of" and the outer class name are appended.
        ClassNode companion = new ClassNode(outer, "<no name provided>", OBJECT);
        companion.companion = true;
        assertEquals("public companion object", cls(companion));
        o.companionNames.value = true;
        assertEquals("public companion object of Outer", cls(companion));
        // An interface whose only supertype is kotlin.Any and whose inheritance is ABSTRACT prints
        // neither of them, while OPEN is written out explicitly.
        ClassNode face = new ClassNode(null, "I", INTERFACE);
        face.inheritance = ABSTRACT;
        face.supertypes.add(t("kotlin.Any"));
        assertEquals("public interface I", cls(face));
        face.inheritance = OPEN;
        assertEquals("public open interface I", cls(face));
    }

    @Test
    public void constructorKeywordAndDelegation() {
        ClassNode c = new ClassNode(null, "C", CLASS);
        // A sealed owner plus a private primary constructor: with default options the expected
        // output holds neither the visibility nor the constructor keyword, only the parameter
        // list.
        c.inheritance = SEALED;
        ConstructorNode p = c.primaryConstructor = new ConstructorNode(c, true), s = new ConstructorNode(c, false);
        p.access = descriptors.Access.PRIVATE;
        ValueParameterNode b2 = param(p, "b"), c3 = param(p, "c");
        // A default value prints as "= ..." and a vararg element type adds the vararg prefix,
        // giving the params string below.
        b2.defaultValue = true;
        c3.varargElementType = t("Int");
        p.valueParameters.addAll(List.of(param(p, "a"), b2, c3));
        s.valueParameters.add(param(s, "x"));
        String params = "(a: Int, b: Int = ..., vararg c: Int)";
        assertEquals(params, text(b -> v.visitConstructor(p, b)));
        // A chained assignment turns both flags on; the secondary constructor then also shows its
        // public visibility and a ": this(a)" delegation.
        o.sealedConstructorVisibility.value = o.constructorDelegation.value = true;
        assertEquals("private constructor" + params, text(b -> v.visitConstructor(p, b)));
        assertEquals("public constructor(x: Int) : this(a)", text(b -> v.visitConstructor(s, b)));
        // With the keyword on but sealed visibility off, "private" disappears again while
        // "constructor" stays in front of the parameters.
        o.constructorKeyword.value = true;
        o.sealedConstructorVisibility.value = false;
        assertEquals("constructor" + params, text(b -> v.visitConstructor(p, b)));
    }

    @Test
    public void operatorInfixAndReturnTypeRules() {
        // Only OVERRIDE is enabled, so visibility and modality are absent from every expected
        // string in this test.
        o.modifiers.value = EnumSet.of(ModifierKind.OVERRIDE);
        FunctionNode base = new FunctionNode(null, "f"), g = new FunctionNode(null, "f");
        // g overrides base, which is also an operator; "infix" shows from the start, but
        // "operator" only appears once inheritedOperators is on.
        base.operator = g.operator = g.infix = true;
        g.overridden.add(base);
        // A Unit return type is left out until unitReturnType is switched on.
        g.returnType = t("kotlin.Unit");
        assertEquals("override infix fun f()", fun(g));
        o.inheritedOperators.value = o.unitReturnType.value = true;
        assertEquals("override infix operator fun f(): Unit", fun(g));
        // A null return type is not skipped but renders as the literal [NULL].
        g.returnType = null;
        assertEquals("override infix operator fun f(): [NULL]", fun(g));
        o.unitReturnType.value = false;
        // A nullable Unit is printed even with unitReturnType off, because it is not plain Unit.
        g.returnType = new TypeNode("kotlin.Unit", true);
        assertEquals("override infix operator fun f(): Unit?", fun(g));
        // withoutReturnType drops the return type, and with functionModifiers off both infix and
        // operator vanish while suspend still shows.
        o.withoutReturnType.value = g.suspend = true;
        o.functionModifiers.value = false;
        assertEquals("override suspend fun f()", fun(g));
    }

    @Test
    public void accessorModes() {
        // An empty modifier set, so accessor output begins with the accessor's own wording.
        o.modifiers.value = EnumSet.noneOf(ModifierKind.class);
        PropertyNode x = new PropertyNode(null, "x", t("Int"));
        // The default accessor mode describes a getter in words together with the owning
        // property's signature.
        assertEquals("getter for val x: Int", text(b -> v.visitGetter(new GetterNode(x), b)));
        // DEBUG renders the setter as a function with a synthetic <set-x> name and a value
        // parameter of the property's type.
        o.accessorMode.value = AccessorMode.DEBUG;
        assertEquals("fun <set-x>(value: Int)", text(b -> v.visitSetter(new SetterNode(x), b)));
        // NONE renders nothing at all, so the builder stays empty.
        o.accessorMode.value = AccessorMode.NONE;
        assertEquals("", text(b -> v.visitGetter(new GetterNode(x), b)));
    }

    @Test
    public void listLayoutBounds() {
        ListLayout list = new ListLayout(RuntimeEnvironment.getApplication());
        // A left padding of 12 and a right padding of 16 leave content from x = 12 to x = 1080 −
        // 16 = 1064.
        list.setPadding(12, 0, 16, 0);
        View child = new View(list.getContext());
        ListLayoutParams params = new ListLayoutParams(50, 20);
        params.leftMargin = params.rightMargin = 4;
        // Each side gets a margin of 4 and a decor inset of 8, so the child occupies 50 + 2 × 4 +
        // 2 × 8 = 74 pixels.
        params.decorInsets.set(8, 0, 8, 0);
        list.addView(child, params);
        TextView text = new TextView(list.getContext());
        text.setText("wrapped");
        list.addView(text);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 500);
        RenderingVisitor lb = new RenderingVisitor(list);
        // The child's left is the padding edge 12 and its right is 12 + 74 = 86; the last two
        // values are 12 and 1064, which match the two padding edges.
        assertEquals(List.of(12, 86, 12, 1064),
                List.of(lb.getViewLeft(child), lb.getViewRight(child), lb.getCount(), lb.getRemainingCount()));
        assertSame(child, lb.getChildAt(0));
        assertTrue(text.getMeasuredWidth() > 0);
        // The TextView uses default params with no margins or insets, so its span is exactly its
        // measured width starting at 12.
        assertEquals(List.of(12, 12 + text.getMeasuredWidth()), List.of(lb.getViewLeft(text), lb.getViewRight(text)));
    }

    @Test
    public void migrationsSortAndOverride() {
        // With selector 0, target is a map keyed by start version, and each value maps an end
        // version to its migration.
        RenderingVisitor m = new RenderingVisitor(0);
        SchemaMigration a = new SchemaMigration(1, 3), b = new SchemaMigration(1, 2), c = new SchemaMigration(1, 3);
        // b (1→2) is added after a (1→3) yet comes first in the key list, so the inner map is
        // ordered by end version.
        m.addMigrations(a, b);
        m.addMigrations(c);
        Map<?, ?> ends = (Map<?, ?>) ((Map<?, ?>) m.target).get(1);
        assertEquals(List.of(2, 3), new ArrayList<>(ends.keySet()));
        // c has the same start and end as a, so it replaces a, and one line under the "ROOM" log
        // tag records the override.
        assertSame(c, ends.get(3));
        assertEquals("Overriding migration " + a + " with " + c, ShadowLog.getLogsForTag("ROOM").get(0).msg);
    }

    @Test
    public void encoderFirstMatch() {
        // With selector 12, target is a list of encoder entries that is searched in insertion
        // order.
        RenderingVisitor e = new RenderingVisitor(12);
        ResourceWriter number = new ResourceWriter();
        List<Object> list = (List<Object>) e.target;
        list.add(new EncoderEntry(Number.class, number));
        list.add(new EncoderEntry(Integer.class, new ResourceWriter()));
        // Integer is assignable to Number, so the first entry wins even though the second is an
        // exact match; String matches neither entry and gives null.
        assertSame(number, e.getEncoder(Integer.class));
        assertNull(e.getEncoder(String.class));
    }

    @Test
    public void sessionFailureStopsAtItself() {
        SessionRegistry r = new SessionRegistry();
        HeldSurface s1 = new HeldSurface(), s2 = new HeldSurface(), s3 = new HeldSurface();
        // Three sessions register in order a, b, c with one surface each; the failure is reported
        // for b only.
        SessionHandle a = new SessionHandle(r, List.of(s1)), b = new SessionHandle(r, List.of(s2)),
                c = new SessionHandle(r, List.of(s3));
        new RenderingVisitor(b).onFailure(new Exception());
        // Only c's surface records a use; a's and b's close signals together count to zero while
        // c's stays at one, and b leaves the registry.
        assertEquals(List.of(0, 0, 1), List.of(s1.uses, s2.uses, s3.uses));
        assertEquals(List.of(0L, 1L), List.of(a.closeSignal.getCount() + b.closeSignal.getCount(), c.closeSignal.getCount()));
        assertEquals(List.of(a, c), r.getSessions());
    }

    @Test
    public void createsNewAssembly() {
        Source s1 = new Source(), s2 = new Source(), s3 = new Source(), s4 = new Source();
        AssemblyPart p1 = new AssemblyPart(), p2 = new AssemblyPart();
        // The holder carries four sources, two parts and a null; create copies them into a new
        // Assembly in that order and returns a fresh object on each call.
        RenderingVisitor fa = new RenderingVisitor(new AssemblyHolder(s1, s2, s3, s4, p1, p2, null));
        Assembly made = (Assembly) fa.create();
        assertEquals(List.of(s1, s2, s3, s4, p1, p2), List.of(made.firstSource, made.secondSource, made.thirdSource,
                made.fourthSource, made.firstPart, made.secondPart));
        assertNotSame(made, fa.create());
    }

    @Test
    public void distanceHistoryBucketSums() {
        // Fixes the locale and the time zone so the day names and the bucket boundaries come out
        // the same on any machine.
        Locale.setDefault(Locale.US);
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        long day = 86_400_000L, t0 = 1_704_067_200_000L;
        FitnessSession session = new FitnessSession(new com.google.android.gms.common.api.ApiClient());
        RenderingVisitor history = new RenderingVisitor(session);
        DataSet set = DataSet.n(new SourceInfo(DataType.o0, 0, null, AppSource.GMS, ""));
        // Each pair is an offset from t0 and a distance in tenths: 1.5 and 2.5 fall on the first
        // day, 3.0 two days later.
        for (long[] at : new long[][] {{0, 15}, {day / 2, 25}, {2 * day + 5, 30}}) {
            DataPoint point = new DataPoint(set.Y);
            // Start and end are the same instant, converted from milliseconds to nanoseconds.
            point.Z = point.Y = (t0 + at[0]) * 1_000_000;
            point.c0[0].setFloat(at[1] / 10f);
            set.e(point);
        }
        fitnessapi.FitnessApi.HISTORY.insertData(session.apiClient, set);
        // Daily buckets over three days: the empty middle day gives no entry, so index 1 is the
        // third day; the first bucket spans exactly one day and sums 1.5 + 2.5 = 4.0.
        WritableArray days = history.readDistance(t0, t0 + 3 * day, 1, "day");
        ReadableMap mon = days.getMap(0), wed = days.getMap(1);
        assertEquals("Wed", wed.getString("day"));
        assertEquals(List.of((double) t0, t0 + day + 0.0, 4.0, 3.0),
                List.of(mon.getDouble("startDate"), mon.getDouble("endDate"), mon.getDouble("distance"), wed.getDouble("distance")));
        // A window that ends at t0 yields nothing, so the point lying exactly at t0 is not counted
        // in it.
        assertEquals(0, history.readDistance(t0 - 3 * day, t0, 12, "Hours").size());
        WritableArray raw = Arguments.createArray();
        // One map is appended per raw point, so index 1 holds the second point's 2.5.
        RenderingVisitor.logDataSet(set, raw);
        assertEquals(2.5, raw.getMap(1).getDouble("distance"), 0);
    }

    @Test
    public void quirksFollowBuild() {
        // For this brand and model, selector 11 produces an ExtraCroppingQuirk and 10 produces
        // none; after the brand changes 11 gives none, and a different model makes 10 produce a
        // SmallDisplaySizeQuirk.
        ShadowBuild.setBrand("samsung");
        ShadowBuild.setModel("SM-G610F");
        assertTrue(new RenderingVisitor(11).target instanceof ExtraCroppingQuirk);
        assertNull(new RenderingVisitor(10).target);
        ShadowBuild.setBrand("google");
        assertNull(new RenderingVisitor(11).target);
        ShadowBuild.setModel("Redmi Note 8");
        assertTrue(new RenderingVisitor(10).target instanceof SmallDisplaySizeQuirk);
    }
}
