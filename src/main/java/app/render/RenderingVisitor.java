/*
 * Renders declarations as text, reads and logs distance history, reports list layout bounds,
 * registers schema migrations, looks up resource encoders, builds an assembly and cleans up after
 * a failed session. Every method works on the one shared `target` object and casts it to the type
 * that method needs, so each instance is usable only for the group of methods matching what
 * `target` holds. The declaration visitor methods expect a `rendering.TextRenderer` target and a
 * `StringBuilder` as `data`, append to that builder and return `results.Done.INSTANCE`.
 * `visitGetter`, `visitSetter` and `visitFunction` all go through `renderFunction`, with
 * `renderAccessor` between for the accessors. The int constructor picks the starting `target` for
 * the collection-based methods.
 */
package app.render;

import surfaces.HeldSurface;

import helpers.TimeUnits;

import descriptors.AliasedClass;
import descriptors.PropertyAccessor;
import descriptors.PropertyDeclaration;

import descriptorimpl.AccessorBase;
import descriptorimpl.GetterNode;
import descriptorimpl.PackageFragment;
import descriptorimpl.PropertyNode;
import descriptorimpl.SetterNode;
import descriptorimpl.ValueParameterNode;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import layout.BoundsCallback;
import layout.ListLayout;
import layout.ListLayoutParams;

import capture.SessionHandle;
import capture.SessionRegistry;

/**
 * Implements five callback interfaces at once; which of them works depends on the runtime type of
 * `target`, and a mismatch fails with a ClassCastException at the cast inside the called method.
 */
public final class RenderingVisitor implements creators.Creator, factories.Factory, descriptors.DeclarationVisitor, BoundsCallback, futures.ResultCallback {
    /**
     * Public and reassignable, so callers may swap the object after construction; every method
     * reads it afresh on each call.
     */
    public Object target;

    public RenderingVisitor(Object target) {
        this.target = target;
    }

    /**
     * Chooses the initial target by code: 8 leaves it null, 10 and 11 fetch a device quirk from
     * the lookup map, 12 creates an empty ArrayList for `getEncoder`, and any other value, for
     * example 0, creates an empty LinkedHashMap for `addMigrations`.
     */
    public RenderingVisitor(int kind) {
        switch (kind) {
            case 8:
                target = null;
                return;
            case 10:
                target = (SmallDisplaySizeQuirk) quirks.QuirkLookup.deviceQuirks.get(SmallDisplaySizeQuirk.class);
                return;
            case 11:
                {
                    ExtraCroppingQuirk quirk = (ExtraCroppingQuirk) quirks.QuirkLookup.deviceQuirks.get(ExtraCroppingQuirk.class);
                    target = quirk;
                    return;
                }
            case 12:
                target = new ArrayList<>();
                return;
            default:
                target = new LinkedHashMap<>();
                return;
        }
    }

    /**
     * Logs each data point of the set and, for every field of a point, pushes one map onto
     * `array`, so a point with two fields adds two entries that share the same day and dates.
     */
    public static void logDataSet(DataSet set, WritableArray array) {
        Log.i("DistanceHistory", "Data returned for Data type: " + set.Y.X.X);
        // The date and time formats use the default locale and time zone, so the logged text
        // varies by device; the numeric values pushed to the array do not.
        Format dateInstance = DateFormat.getDateInstance();
        Format timeInstance = DateFormat.getTimeInstance();
        Format dayFormat = new SimpleDateFormat("EEE");
        // The set's point list is read through an unmodifiable view, so this loop cannot change
        // it.
        for (Iterator iterator = Collections.unmodifiableList(set.Z).iterator(); iterator.hasNext();) {
            DataPoint point = (DataPoint) iterator.next();
            Log.i("DistanceHistory", "Data point:");
            Log.i("DistanceHistory", "\tType: " + point.X.X.X);
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Log.i("DistanceHistory",
                    "\tStart: " + dateInstance.format(Long.valueOf(point.n(unit))) + " "
                    + timeInstance.format(Long.valueOf(point.n(unit))));
            Log.i("DistanceHistory",
                    "\tEnd: " + dateInstance.format(Long.valueOf(point.e(unit))) + " "
                    + timeInstance.format(Long.valueOf(point.e(unit))));
            // Pattern "EEE" yields the abbreviated weekday name in the default locale, such as
            // "Mon", taken from the same millisecond value that is logged as Start.
            String day = dayFormat.format(new Date(point.n(unit)));
            Log.i("DistanceHistory", "Day: " + day);
            for (fitfields.DataField field : (List<fitfields.DataField>) point.X.X.Y) {
                Log.i("History", "\tField: " + field.name + " Value: " + point.o(field));
                WritableMap map = Arguments.createMap();
                map.putString("day", day);
                TimeUnit valueUnit = TimeUnit.MILLISECONDS;
                // The long millisecond values widen to double; they stay exact because current
                // epoch milliseconds are far below 2^53.
                map.putDouble("startDate", point.n(valueUnit));
                map.putDouble("endDate", point.e(valueUnit));
                // Every field's value is stored under the key "distance", whatever the field's
                // name.
                map.putDouble("distance", point.o(field).e());
                array.pushMap(map);
            }
        }
    }

    @Override
    public Object visitPackageView(descriptorimpl.PackageView view, Object data) {
        StringBuilder builder = (StringBuilder) data;
        rendering.TextRenderer printer = (rendering.TextRenderer) target;
        printer.renderPackageHeader(view.fqName, "package", builder);
        if (printer.options.debug()) {
            StringBuilder suffix = builder.append(" in context of ");
            printer.renderName(view.module, suffix, false);
        }
        return results.Done.INSTANCE;
    }

    @Override
    public Object visitProperty(PropertyNode property, Object data) {
        StringBuilder builder = (StringBuilder) data;
        rendering.TextRenderer.renderProperty((rendering.TextRenderer) target, property, builder);
        return results.Done.INSTANCE;
    }

    @Override
    public Object visitClass(descriptorimpl.ClassNode node, Object data) {
        StringBuilder builder = (StringBuilder) data;
        rendering.TextRenderer printer = (rendering.TextRenderer) target;
        // Held as 1 or 0. Enum entries skip the access modifier here and everything from the type
        // parameters onward further down.
        int enumEntry;
        if (node.getKind() == descriptors.DeclarationKind.ENUM_ENTRY) {
            enumEntry = 1;
        } else {
            enumEntry = 0;
        }
        // When the renderer starts from the name, the whole prefix, including the keyword, is
        // skipped, and the output begins at the name.
        if (!printer.startsFromName()) {
            List contextReceivers = node.getContextReceivers();
            printer.renderContextReceivers(builder, contextReceivers);
            printer.renderAnnotations(builder, node, null);
            if (enumEntry == 0) {
                descriptors.Access access = node.getAccess();
                printer.renderAccess(access, builder);
            }
            // The inheritance modifier is left out in two cases only: an abstract interface and a
            // final singleton kind. For example, a final object gets no "final", while an open
            // class gets its modifier.
            if ((node.getKind() != descriptors.DeclarationKind.INTERFACE || node.getInheritance() != descriptors.Inheritance.ABSTRACT) && (!node.getKind().isSingleton() || node.getInheritance() != descriptors.Inheritance.FINAL)) {
                descriptors.Inheritance inheritance = node.getInheritance();
                printer.renderInheritance(inheritance, builder, rendering.TextRenderer.defaultInheritance(node));
            }
            printer.renderMemberModifiers(node, builder);
            // Each of these modifiers needs two things: its kind must be enabled in the renderer's
            // modifier set, and the node must report the flag.
            printer.renderModifier(builder, printer.modifiers().contains(rendering.ModifierKind.INNER) && node.isInner(), "inner");
            printer.renderModifier(builder, printer.modifiers().contains(rendering.ModifierKind.DATA) && node.isData(), "data");
            printer.renderModifier(builder, printer.modifiers().contains(rendering.ModifierKind.INLINE) && node.isInline(), "inline");
            printer.renderModifier(builder, printer.modifiers().contains(rendering.ModifierKind.VALUE) && node.isValue(), "value");
            printer.renderModifier(builder, printer.modifiers().contains(rendering.ModifierKind.FUN) && node.isFun(), "fun");
            String keyword;
            // An aliased class or a companion object takes priority over the kind ordinal when the
            // keyword is chosen.
            if (node instanceof AliasedClass) {
                keyword = "typealias";
            } else if (node.isCompanionObject()) {
                keyword = "companion object";
            } else {
                // Ordinals 0 to 5 map in turn to class, interface, enum class, enum entry,
                // annotation class and object; any other ordinal throws.
                int ordinal = node.getKind().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 5) {
                                        throw new failures.UnexpectedCaseException(0);
                                    }
                                    keyword = "object";
                                } else {
                                    keyword = "annotation class";
                                }
                            } else {
                                keyword = "enum entry";
                            }
                        } else {
                            keyword = "enum class";
                        }
                    } else {
                        keyword = "interface";
                    }
                } else {
                    keyword = "class";
                }
            }
            builder.append(printer.keyword(keyword));
        }
        // Companion objects take a separate naming path, because their name may be the special
        // no-name identifier.
        boolean companion = resolve.DeclarationChecks.isCompanionObject(node);
        rendering.RenderOptions options = printer.options;
        if (!companion) {
            if (!printer.startsFromName()) {
                rendering.TextRenderer.appendSpace(builder);
            }
            printer.renderName(node, builder, true);
        } else {
            // The index selects the property reference handed to the option delegate's getValue;
            // the same pattern recurs for every option read below.
            reflect.PropertyRef property = rendering.RenderOptions.PROPERTIES[31];
            // With the option on, the text reads "companion object of Outer". If the keyword was
            // skipped because the renderer starts from the name, the words "companion object" are
            // written here instead.
            if ((Boolean) options.companionNames.getValue(property, options)) {
                if (printer.startsFromName()) {
                    builder.append("companion object");
                }
                rendering.TextRenderer.appendSpace(builder);
                descriptors.Declaration container = node.getContainer();
                if (container != null) {
                    builder.append("of ");
                    naming.Identifier name = container.getName();
                    builder.append(printer.nameText(name, false));
                }
            }
            // The companion's own name is appended only in verbose mode or when the name differs
            // from NO_NAME, so an unnamed companion normally shows no name.
            if (printer.verbose() || !lang.Checks.areEqual(node.getName(), naming.SpecialIdentifiers.NO_NAME)) {
                if (!printer.startsFromName()) {
                    rendering.TextRenderer.appendSpace(builder);
                }
                naming.Identifier name = node.getName();
                builder.append(printer.nameText(name, true));
            }
        }
        if (enumEntry == 0) {
            List typeParameters = node.getDeclaredTypeParameters();
            printer.renderTypeParameters(typeParameters, builder, false);
            printer.renderCapturedTypeParameters(node, builder);
            // A primary constructor appears in the header only for non-singleton kinds, only with
            // the option on, and only when one exists. The result looks like " constructor(x:
            // Int)", with annotations and access in between.
            if (!node.getKind().isSingleton()) {
                reflect.PropertyRef property = rendering.RenderOptions.PROPERTIES[7];
                if ((Boolean) options.primaryConstructors.getValue(property, options)) {
                    descriptors.ConstructorDeclaration constructor = node.getPrimaryConstructor();
                    if (constructor != null) {
                        builder.append(" ");
                        printer.renderAnnotations(builder, constructor, null);
                        descriptorimpl.FunctionNode function = (descriptorimpl.FunctionNode) constructor;
                        descriptors.Access access = function.getAccess();
                        printer.renderAccess(access, builder);
                        builder.append(printer.keyword("constructor"));
                        List parameters = function.getValueParameters();
                        printer.renderValueParameters((Collection) parameters, constructor.hasSyntheticParameterNames(), builder);
                    }
                }
            }
            reflect.PropertyRef property = rendering.RenderOptions.PROPERTIES[22];
            // Supertypes are skipped when the option hides them or when the class's default type
            // is the built-in Nothing type.
            if (!(Boolean) options.withoutSuperTypes.getValue(property, options) && !builtins.BuiltIns.isNothingType(node.getDefaultType())) {
                Collection supertypes = node.getTypeConstructor().getSupertypes();
                // A lone supertype that is Any is omitted, so [Any] prints nothing while [Base, I]
                // prints ": Base, I" after the separator.
                if (!supertypes.isEmpty()
                        && (supertypes.size() != 1 || !builtins.BuiltIns.isAnyType((types.TypeNode) supertypes.iterator().next()))) {
                    rendering.TextRenderer.appendSpace(builder);
                    builder.append(": ");
                    collect.Joins.joinTo((Iterable) supertypes, builder, ", ", null, null, new rendering.RenderLambda(printer, 1), 60);
                }
            }
            // Reuses the type parameters read above, so the where clause lists the constraints of
            // the same parameters shown in angle brackets.
            printer.renderWhereClause(builder, typeParameters);
        }
        return results.Done.INSTANCE;
    }

    @Override
    public Object visitReceiver(descriptorimpl.ReceiverNode receiver, Object data) {
        StringBuilder builder = (StringBuilder) data;
        builder.append(receiver.getName());
        return results.Done.INSTANCE;
    }

    @Override
    public Object visitConstructor(descriptorimpl.ConstructorNode constructor, Object data) {
        StringBuilder builder = (StringBuilder) data;
        rendering.TextRenderer printer = (rendering.TextRenderer) target;
        printer.renderAnnotations(builder, constructor, null);
        rendering.RenderOptions options = printer.options;
        reflect.PropertyRef[] properties = rendering.RenderOptions.PROPERTIES;
        reflect.PropertyRef visibilityProperty = properties[13];
        int accessRendered;
        // Access is written unless the option is off and the constructed class is sealed. The flag
        // records whether renderAccess actually wrote something, because the keyword decision
        // below depends on it.
        if ((Boolean) options.sealedConstructorVisibility.getValue(visibilityProperty, options) || constructor.getConstructedClass().getInheritance() != descriptors.Inheritance.SEALED) {
            descriptors.Access access = constructor.getAccess();
            if (printer.renderAccess(access, builder)) {
                accessRendered = 1;
            } else {
                accessRendered = 0;
            }
        } else {
            accessRendered = 0;
        }
        printer.renderMemberKind(constructor, builder);
        reflect.PropertyRef keywordProperty = properties[40];
        boolean keywordAlways = (Boolean) options.constructorKeyword.getValue(keywordProperty, options);
        boolean primary = constructor.primary;
        int keywordShown;
        // The "constructor" keyword is dropped only when all three hold: the option does not force
        // it, the constructor is primary, and no access text was written. Any secondary
        // constructor always shows it.
        if (!keywordAlways && primary && accessRendered == 0) {
            keywordShown = 0;
        } else {
            keywordShown = 1;
        }
        if (keywordShown != 0) {
            builder.append(printer.keyword("constructor"));
        }
        descriptors.ClassDeclaration owner = constructor.getOwner();
        reflect.PropertyRef ownerProperty = properties[25];
        // With the owner option on, the class name and the constructor's type parameters follow
        // the keyword; a space goes first only when the keyword was written.
        if ((Boolean) options.constructorOwner.getValue(ownerProperty, options)) {
            if (keywordShown != 0) {
                builder.append(" ");
            }
            printer.renderName(owner, builder, true);
            printer.renderTypeParameters(constructor.getTypeParameters(), builder, false);
        }
        List parameters = constructor.getValueParameters();
        printer.renderValueParameters((Collection) parameters, constructor.hasSyntheticParameterNames(), builder);
        reflect.PropertyRef delegationProperty = properties[15];
        // Only secondary constructors get a delegation suffix. Given a primary (a: Int, b: Int =
        // 0, vararg c: Int), the suffix is " : this(a)". If no parameter is required, nothing is
        // written.
        if ((Boolean) options.constructorDelegation.getValue(delegationProperty, options) && !primary) {
            descriptorimpl.ConstructorNode primaryConstructor = owner.getPrimaryConstructor();
            if (primaryConstructor != null) {
                List primaryParameters = ((descriptorimpl.FunctionNode) primaryConstructor).getValueParameters();
                Iterable iterable = (Iterable) primaryParameters;
                ArrayList required = new ArrayList<>();
                // Primary constructor parameters without a default and without vararg must be delegated to.
                for (Object element : iterable) {
                    ValueParameterNode parameter = (ValueParameterNode) element;
                    if (!parameter.declaresDefaultValue() && parameter.varargElementType == null) {
                        required.add(element);
                    }
                }
                if (!required.isEmpty()) {
                    builder.append(" : ");
                    builder.append(printer.keyword("this"));
                    builder.append(collect.Joins.joinToString(required, ", ", "(", ")", rendering.NameLambdas.PARAMETER_NAME, 24));
                }
            }
        }
        // The where clause is gated on the same owner option, read through index 25.
        reflect.PropertyRef whereProperty = rendering.RenderOptions.PROPERTIES[25];
        if ((Boolean) options.constructorOwner.getValue(whereProperty, options)) {
            printer.renderWhereClause(builder, constructor.getTypeParameters());
        }
        return results.Done.INSTANCE;
    }

    @Override
    public Object visitModule(descriptorimpl.ModuleNode module, Object data) {
        StringBuilder builder = (StringBuilder) data;
        ((rendering.TextRenderer) target).renderName(module, builder, true);
        return results.Done.INSTANCE;
    }

    @Override
    public Object visitGetter(GetterNode getter, Object data) {
        renderAccessor(getter, (StringBuilder) data, "getter");
        return results.Done.INSTANCE;
    }

    @Override
    public Object visitTypeParameter(descriptorimpl.TypeParameterNode typeParameter, Object data) {
        StringBuilder builder = (StringBuilder) data;
        ((rendering.TextRenderer) target).renderTypeParameter(typeParameter, builder, true);
        return results.Done.INSTANCE;
    }

    @Override
    public int getRemainingCount() {
        ListLayout manager = (ListLayout) target;
        return manager.width - manager.getPaddingRight();
    }

    /**
     * Groups migrations by start version, then by end version. Given 1→2 and 1→3, the map becomes
     * {1: {2: m12, 3: m13}}. The TreeMap keeps end versions in ascending order, and a second
     * migration with the same start and end replaces the first after a warning. The target must be
     * the LinkedHashMap that the int constructor creates by default.
     */
    public void addMigrations(schema.SchemaMigration... migrations) {
        for (schema.SchemaMigration migration : migrations) {
            int start = migration.startVersion;
            LinkedHashMap map = (LinkedHashMap) target;
            Integer key = start;
            Object existing = map.get(key);
            if (existing == null) {
                existing = new TreeMap<>();
                map.put(key, existing);
            }
            TreeMap targets = (TreeMap) existing;
            int end = migration.endVersion;
            if (targets.containsKey(end)) {
                Log.w("ROOM", "Overriding migration " + targets.get(Integer.valueOf(end)) + " with " + migration);
            }
            targets.put(end, migration);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Success needs no handling.
    }

    @Override
    public Object create() {
        holders.AssemblyHolder holder = (holders.AssemblyHolder) target;
        sources.Source firstSource = (sources.Source) holder.firstSource;
        AssemblyPart firstPart = (AssemblyPart) holder.firstPart;
        AssemblyPart secondPart = (AssemblyPart) holder.secondPart;
        sources.Source secondSource = (sources.Source) holder.secondSource;
        sources.Source thirdSource = (sources.Source) holder.thirdSource;
        sources.Source fourthSource = (sources.Source) holder.fourthSource;
        com.facebook.react.devsupport.x_2 devSupport = (com.facebook.react.devsupport.x_2) holder.devSupport;
        return new Assembly(firstSource, secondSource, thirdSource, fourthSource, firstPart, secondPart, devSupport);
    }

    @Override
    public int getViewLeft(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ListLayoutParams) view.getLayoutParams();
        return view.getLeft() - ((ListLayoutParams) view.getLayoutParams()).decorInsets.left - layoutParams.leftMargin;
    }

    /**
     * Builds an aggregate read over two data types, bucketed by `bucketSize` units parsed from
     * `bucketUnit`, over a millisecond range. It waits up to one minute for the result, so the
     * calling thread blocks meanwhile. The target must be a fitness session holding the API
     * client.
     */
    public WritableArray readDistance(long startTime, long endTime, int bucketSize, String bucketUnit) {
        Format dateInstance = DateFormat.getDateInstance();
        Log.i("DistanceHistory", "Range Start: " + dateInstance.format(Long.valueOf(startTime)));
        Log.i("DistanceHistory", "Range End: " + dateInstance.format(Long.valueOf(endTime)));
        readrequests.ReadRequestBuilder requestBuilder = new readrequests.ReadRequestBuilder();
        requestBuilder.aggregate(DataType.o0, DataType.F0);
        requestBuilder.bucketByTime(bucketSize, TimeUnits.parse(bucketUnit));
        requestBuilder.setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS);
        readrequests.ReadRequest request = requestBuilder.build();
        readresults.ReadResult result = (readresults.ReadResult) fitnessapi.FitnessApi.HISTORY.readData(((fitness.FitnessSession) target).apiClient, request).await(1L, TimeUnit.MINUTES);
        WritableArray array = Arguments.createArray();
        List buckets = result.buckets;
        // Bucketed results take priority. Only when there are no buckets are the flat data sets
        // used, and if both are empty the array comes back empty. Every data set appends to the
        // same array through logDataSet.
        if (buckets.size() > 0) {
            Log.i("DistanceHistory", "Number of buckets: " + buckets.size());
            for (Bucket bucket : (List<Bucket>) buckets) {
                Iterator iterator = bucket.d0.iterator();
                while (iterator.hasNext()) {
                    logDataSet((DataSet) iterator.next(), array);
                }
            }
        } else {
            ArrayList dataSets = result.dataSets;
            if (dataSets.size() > 0) {
                Log.i("DistanceHistory", "Number of returned DataSets: " + dataSets.size());
                for (DataSet set : (ArrayList<DataSet>) dataSets) {
                    logDataSet(set, array);
                }
            }
        }
        return array;
    }

    @Override
    public void onFailure(Throwable error) {
        // Releases the held surfaces of this session and of every session listed before it.
        SessionHandle session = (SessionHandle) target;
        // The list is released and set to null under the session's lock, so a later call finds
        // null and releases nothing twice.
        synchronized (session.lock) {
            List held = session.heldSurfaces;
            if (held != null) {
                for (HeldSurface surface : (List<HeldSurface>) held) {
                    surface.release();
                }
                session.heldSurfaces = null;
            }
        }
        // The close signal fires after the lock is released.
        session.closeSignal.signal();
        SessionRegistry sessionRegistry = session.sessionRegistry;
        // Walks the registry's sessions in order and stops at this session, so only sessions
        // listed before it are cleaned and later ones are left untouched. If this session is not
        // in the list, every listed session is cleaned.
        for (SessionHandle other : (ArrayList<SessionHandle>) sessionRegistry.getSessions()) {
            if (other == session) {
                break;
            }
            synchronized (other.lock) {
                List held = other.heldSurfaces;
                if (held != null) {
                    for (HeldSurface surface : (List<HeldSurface>) held) {
                        surface.release();
                    }
                    other.heldSurfaces = null;
                }
            }
            other.closeSignal.signal();
        }
        // The session is dropped from the tracked set under the registry's own lock, separate from
        // the per-session locks taken above.
        synchronized (sessionRegistry.lock) {
            ((LinkedHashSet) sessionRegistry.trackedSessions).remove(session);
        }
    }

    @Override
    public View getChildAt(int index) {
        return ((ListLayout) target).getChildAt(index);
    }

    /**
     * Holds this instance's monitor during the scan. It returns the encoder of the first entry
     * whose class is the requested class or one of its supertypes, so list order decides
     * precedence: with [Object→A, String→B], a request for String returns A. Returns null when
     * nothing matches.
     */
    public encoders.ResourceWriter getEncoder(Class resourceClass) {
        synchronized (this) {
            int size = ((ArrayList) target).size();
            for (int i = 0; i < size; i++) {
                registry.EncoderEntry entry = (registry.EncoderEntry) ((ArrayList) target).get(i);
                if (entry.resourceClass.isAssignableFrom(resourceClass)) {
                    return entry.encoder;
                }
            }
            return null;
        }
    }

    /**
     * Writes the prefix (modifiers, "fun", type parameters, receiver) only when the renderer does
     * not start from the name. Inside that prefix, the modifiers are skipped again when the
     * startFromName option is set, although "fun" is still written. The name, parameters, return
     * type and where clause always follow.
     */
    public void renderFunction(descriptors.FunctionDeclaration function, StringBuilder builder) {
        rendering.TextRenderer printer = (rendering.TextRenderer) target;
        boolean fromName = printer.startsFromName();
        rendering.RenderOptions options = printer.options;
        if (!fromName) {
            reflect.PropertyRef[] properties = rendering.RenderOptions.PROPERTIES;
            reflect.PropertyRef startProperty = properties[5];
            if (!(Boolean) options.startFromName.getValue(startProperty, options)) {
                List receivers = function.getContextReceiverParameters();
                printer.renderContextReceivers(builder, receivers);
                printer.renderAnnotations(builder, function, null);
                descriptors.Access access = function.getAccess();
                printer.renderAccess(access, builder);
                printer.renderCallableInheritance(function, builder);
                reflect.PropertyRef modifierProperty = properties[44];
                // Both this check and the one below read the same option through index 44; with it
                // off, the only modifier written is "suspend".
                if ((Boolean) options.functionModifiers.getValue(modifierProperty, options)) {
                    printer.renderMemberModifiers(function, builder);
                }
                printer.renderOverride(function, builder);
                reflect.PropertyRef keywordsProperty = properties[44];
                if ((Boolean) options.functionModifiers.getValue(keywordsProperty, options)) {
                    boolean operator = function.isOperator();
                    boolean infix = false;
                    boolean showOperator;
                    // A modifier inherited from an overridden function is shown only when the options ask for it.
                    operatorCheck: {
                        if (operator) {
                            Collection overridden = function.getOverridden();
                            Iterable iterable = (Iterable) overridden;
                            noneOperator: {
                                if (!((Collection) iterable).isEmpty()) {
                                    Iterator iterator = iterable.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noneOperator;
                                        }
                                    } while (!((descriptors.FunctionDeclaration) iterator.next()).isOperator());
                                    reflect.PropertyRef inheritedProperty = rendering.RenderOptions.PROPERTIES[39];
                                    if (!(Boolean) options.inheritedOperators.getValue(inheritedProperty, options)) {
                                        showOperator = false;
                                        break operatorCheck;
                                    }
                                }
                            }
                            showOperator = true;
                        } else {
                            showOperator = false;
                        }
                    }
                    // Follows the same rule as operator: infix stays false when an overridden
                    // function is infix and the option is off.
                    infixCheck: {
                        if (function.isInfix()) {
                            Collection overridden = function.getOverridden();
                            Iterable iterable = (Iterable) overridden;
                            noneInfix: {
                                if (!((Collection) iterable).isEmpty()) {
                                    Iterator iterator = iterable.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noneInfix;
                                        }
                                    } while (!((descriptors.FunctionDeclaration) iterator.next()).isInfix());
                                    reflect.PropertyRef inheritedProperty = rendering.RenderOptions.PROPERTIES[39];
                                    if (!(Boolean) options.inheritedOperators.getValue(inheritedProperty, options)) {
                                        break infixCheck;
                                    }
                                }
                            }
                            infix = true;
                        }
                    }
                    printer.renderModifier(builder, function.isTailrec(), "tailrec");
                    printer.renderModifier(builder, function.isSuspend(), "suspend");
                    printer.renderModifier(builder, function.isInline(), "inline");
                    printer.renderModifier(builder, infix, "infix");
                    printer.renderModifier(builder, showOperator, "operator");
                } else {
                    printer.renderModifier(builder, function.isSuspend(), "suspend");
                }
                printer.renderMemberKind(function, builder);
                // Verbose mode adds comment markers for the two hidden states; the markers are
                // written into the output text.
                if (printer.verbose()) {
                    if (function.isHiddenForSignatureClash()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ");
                    }
                    if (function.isHiddenExceptSuperCalls()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
                    }
                }
            }
            builder.append(printer.keyword("fun"));
            builder.append(" ");
            List typeParameters = function.getTypeParameters();
            printer.renderTypeParameters(typeParameters, builder, true);
            printer.renderReceiver(function, builder);
        }
        printer.renderName(function, builder, true);
        List parameters = function.getValueParameters();
        printer.renderValueParameters((Collection) parameters, function.hasSyntheticParameterNames(), builder);
        printer.renderReceiverSuffix(function, builder);
        types.TypeNode returnType = function.getReturnType();
        reflect.PropertyRef[] properties = rendering.RenderOptions.PROPERTIES;
        reflect.PropertyRef hideProperty = properties[10];
        // With the hide option on, no return type is written at all.
        if (!(Boolean) options.withoutReturnType.getValue(hideProperty, options)) {
            reflect.PropertyRef unitProperty = properties[9];
            // With the unit option off, a non-null return type is written unless it is the default
            // return type, which is then left out, as in "fun f()". In every other case, ": " is
            // written followed by the type, or "[NULL]" when it is null.
            if (!(Boolean) options.unitReturnType.getValue(unitProperty, options) && returnType != null) {
                naming.Identifier baseName = builtins.BuiltIns.BASE_NAME;
                if (!builtins.BuiltIns.isTypeOf(returnType, builtins.KnownClassNames.DEFAULT_RETURN_TYPE)) {
                    builder.append(": ");
                    builder.append(returnType == null ? "[NULL]" : printer.renderType(returnType));
                }
            } else {
                builder.append(": ");
                builder.append(returnType == null ? "[NULL]" : printer.renderType(returnType));
            }
        }
        // The where clause comes last, after the return type.
        List whereParameters = function.getTypeParameters();
        printer.renderWhereClause(builder, whereParameters);
    }

    @Override
    public int getCount() {
        // Returns the left padding, which is the left bound paired with getRemainingCount.
        return ((ListLayout) target).getPaddingLeft();
    }

    /**
     * Chooses the output by mode ordinal. 0 writes the modifiers, then for example "setter for ",
     * then the full property; 1 renders the accessor like a function through renderFunction; 2
     * writes nothing; any other value throws.
     */
    public void renderAccessor(PropertyAccessor accessor, StringBuilder builder, String kind) {
        rendering.TextRenderer printer = (rendering.TextRenderer) target;
        rendering.RenderOptions options = printer.options;
        reflect.PropertyRef modeProperty = rendering.RenderOptions.PROPERTIES[32];
        int ordinal = ((rendering.AccessorMode) options.accessorMode.getValue(modeProperty, options)).ordinal();
        // The third mode renders nothing.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new failures.UnexpectedCaseException(0);
                }
            } else {
                renderFunction(accessor, builder);
            }
        } else {
            printer.renderMemberModifiers(accessor, builder);
            builder.append(kind.concat(" for "));
            PropertyDeclaration property = ((AccessorBase) accessor).getCorrespondingProperty();
            rendering.TextRenderer.renderProperty(printer, property, builder);
        }
    }

    @Override
    public int getViewRight(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ListLayoutParams) view.getLayoutParams();
        return view.getRight() + ((ListLayoutParams) view.getLayoutParams()).decorInsets.right + layoutParams.rightMargin;
    }

    @Override
    public Object visitPackageFragment(PackageFragment fragment, Object data) {
        StringBuilder builder = (StringBuilder) data;
        rendering.TextRenderer printer = (rendering.TextRenderer) target;
        printer.renderPackageHeader(fragment.fqName, "package-fragment", builder);
        if (printer.options.debug()) {
            StringBuilder suffix = builder.append(" in ");
            printer.renderName(fragment.getContainer(), suffix, false);
        }
        return results.Done.INSTANCE;
    }

    @Override
    public Object visitFunction(descriptors.FunctionDeclaration function, Object data) {
        renderFunction(function, (StringBuilder) data);
        return results.Done.INSTANCE;
    }

    @Override
    public Object visitTypeAlias(descriptorimpl.TypeAliasNode alias, Object data) {
        StringBuilder builder = (StringBuilder) data;
        rendering.TextRenderer printer = (rendering.TextRenderer) target;
        printer.renderAnnotations(builder, alias, null);
        descriptors.Access access = alias.access;
        printer.renderAccess(access, builder);
        printer.renderMemberModifiers(alias, builder);
        builder.append(printer.keyword("typealias"));
        builder.append(" ");
        printer.renderName(alias, builder, true);
        printer.renderTypeParameters(alias.getDeclaredTypeParameters(), builder, false);
        printer.renderCapturedTypeParameters(alias, builder);
        builder.append(" = ").append(printer.renderType(((aliases.StoredAlias) alias).getTargetType()));
        return results.Done.INSTANCE;
    }

    @Override
    public Object visitValueParameter(ValueParameterNode parameter, Object data) {
        StringBuilder builder = (StringBuilder) data;
        ((rendering.TextRenderer) target).renderValueParameter(parameter, true, builder, true);
        return results.Done.INSTANCE;
    }

    @Override
    public Object visitSetter(SetterNode setter, Object data) {
        renderAccessor(setter, (StringBuilder) data, "setter");
        return results.Done.INSTANCE;
    }

    /**
     * Leaves target null, so every method fails until target is assigned through the public field.
     */
    public RenderingVisitor() {}
}
