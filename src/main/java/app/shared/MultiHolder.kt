/*
 * Bundles many unrelated jobs into one class whose three untyped slots, primary, secondary and
 * tertiary, hold the state of whichever role a constructor sets up, while kind records that role.
 * The roles include measuring layout widgets, splitting a camera surface edge into output edges,
 * mapping Java types to Kotlin types, adding a 10-bit profile to encoder profile lists, reading
 * image headers from a byte buffer, recording upload outcomes, reading and writing fitness data,
 * and storing and reading work tags in a database. A few members, get() and toString(), choose
 * their behaviour by switching on kind. The other methods cast the slots to the types their role
 * needs, so a method must be called on an instance built for that role. Some methods also rewrite
 * a slot as they run, such as the output map, the tail of an entry chain, the ends of a linked
 * list and the last inserted data set, so later calls see the new value.
 */
package app.shared

import actions.ActionRunnable
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.util.Range
import android.util.Rational
import android.util.SparseArray
import android.util.SparseBooleanArray
import androidx.work.impl.WorkDatabase_Impl
import annotations.AnnotationEntry
import annotations.AnnotationSet
import annotations.CompositeAnnotationSet
import annotations.NoAnnotations
import appholders.ContextHolder
import backendinject.BackendProvider
import backends.BackendRegistry
import buildinfo.AppPackage
import builtins.BuiltinNames
import builtins.PrimitiveKind
import builtins.ReflectTypeTable
import bytebuffers.BufferInputStream
import bytebuffers.BufferUtil
import callbacks.CallbackFunction
import camerabase.EdgeInvalidationTask
import camerabase.Mapper
import camerabase.ProcessorRegistration
import camerabase.RequestCanceller
import camerabase.SurfaceOutputInfo
import cameracore.CameraHandle
import cameracore.CaptureRequestItem
import cameracore.EncoderProfiles
import cameracore.EncoderProfilesData
import cameracore.EncoderProfilesProvider
import cameracore.RequestIssuer
import cameracore.VideoProfileInfo
import capture.CaptureState
import classmapping.ClassMap
import classmapping.ClassMapper
import clocks.TimeSource
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableArray
import com.facebook.react.devsupport.x_2
import com.facebook.react.uimanager.E_2
import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import common.SharedHelper
import components.ComponentFactory
import concurrent.FutureChains
import concurrent.ResultCallback
import conditions.Guards
import configinject.ConfigProvider
import contexts.ContextBuilder
import core.HostContext
import dbschema.DatabaseSchema
import deferred.DeferredAction
import descriptors.ClassSymbol
import descriptors.NamedDeclaration
import descriptors.TypeParamSymbol
import descriptorutil.DescriptorNames
import encoderconfigs.EncoderConfigs
import encoders.EncoderInfo
import encoders.EncoderInfoLookup
import encoding.EncoderBase
import encoding.EncodingFailure
import encoding.ObjectEncoding
import errors.ErrorKind
import errors.ErrorTypes
import eventstore.EventStore
import eventstore.SchemaStore
import eventstore.StoreConfig
import eventstore.WorkScheduler
import fitness.FetchTask
import fitness.FitnessSession
import fitness.InsertTask
import fitnessapi.FitnessApi
import fitnessdata.AppSource
import fitnessdata.FieldDef
import fitnessdata.SourceInfo
import futures.Completer
import futures.FutureResolver
import helpers.CameraExecutors
import helpers.CameraLog
import helpers.Conditions
import helpers.MainThread
import helpers.NameHelpers
import helpers.TimeUnits
import helpers.TypeHelpers
import imageheaders.HeaderParser
import images.ImageSource
import iteration.IndexedIterator
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import javamodel.JavaTypeRef
import javareflect.ArrayTypeRef
import javareflect.ClassRef
import javareflect.ClassifierTypeRef
import javareflect.PrimitiveTypeRef
import javareflect.TypeParameterRef
import javareflect.WildcardTypeRef
import javatypes.Flexibility
import javatypes.JavaAttributes
import javatypes.JavaNames
import javatypes.RawFlexibleType
import javatypes.RawProjections
import javatypes.UpperBoundComputation
import javax.inject.Provider
import layoutmeasure.MeasureResult
import layoutmeasurer.Measurer
import layoutwidgets.Widget
import layoutwidgets.WidgetContainer
import lazyjava.JavaComponents
import lazyjava.LazyAnnotations
import lazyjava.TypeParameterResolver
import lazyvalues.SynchronizedLazy
import listutil.ArrayFunctions
import listutil.IndexedEntry
import listutil.ListFunctions
import listutil.Sizes
import lookup.LookupLocation
import lookupsource.ResolverSource
import measurement.ConfigFlags
import measurement.MeasurementService
import measurement.UploadBatch
import measurement.UploadCallback
import measurement.UploadController
import measurement.UploadState
import measurement.UploadStatus
import modules.ModuleLookup
import names.ClassIdentifier
import names.QualifiedName
import names.SimpleName
import nullability.NullabilityAnnotations
import outputcallbacks.OutputCallback
import pools.BytePool
import primitives.JvmPrimitiveKind
import ranges.ArgumentRange
import readrequests.ReadRequestBuilder
import readresults.ReadResult
import roomdb.Database
import roomdb.SqlQuery
import schedulerinject.SchedulerProvider
import scheduling.HandlerFuture
import scopes.Scope
import sources.SourceHandle
import storeinject.StoreProvider
import support.ModulePackage
import surfaceoutputs.OutConfig
import surfaceprocessing.EdgeCloser
import surfaceprocessing.OutputCreator
import surfaceprocessing.OutputMap
import surfaceprocessing.Processor
import surfaceprocessing.ProcessorInput
import surfaceprocessing.SurfaceEdge
import taskqueue.TaskRegistry
import tasks.CompleteListener
import tasks.PendingTask
import text.StringJoin
import timing.LinkNode
import timing.Ticker
import transforms.TransformMath
import types.ArgumentProjection
import types.DeferredType
import types.PlainType
import types.ProjectionValue
import types.Projections
import types.ResolvedType
import types.TypeFactory
import types.TypeHead
import types.TypeValue
import types.UsageKind
import types.VarianceKind
import uploads.UploadManager
import utils.AttributeFactory
import utils.FallbackEncoder
import utils.ImageHeaderUtils
import utils.LogMessage
import utils.ProtoEncoderContext
import workdata.WorkTagDao
import writers.StatusWriter

class MultiHolder : FutureResolver, Provider<Any?>, UploadCallback, ComponentFactory, EncoderProfilesProvider,
    CompleteListener, ImageSource, ResultCallback, WorkTagDao {

    /**
     * First slot; its type depends on the constructor used, and every method that reads it casts
     * it to the type its role expects.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second slot; also reassigned by unlink, where it serves as the head of a linked list, and by
     * insertData, which stores the last built data set here.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Third slot; reassigned by transform (output map), appendEntry (tail of the entry chain) and
     * unlink (tail of a linked list).
     */
    @JvmField
    var tertiary: Any? = null

    // Selects which role this instance plays; the three slots above hold that role's state.
    @JvmField
    val kind: Int

    /**
     * Stores the three arguments in slot order: first in primary, second in secondary, third in
     * tertiary.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * The reordered flag is never read and only selects this overload, which shifts the arguments:
     * first goes to tertiary, second to primary and third to secondary.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int, reordered: Boolean) {
        this.kind = kind
        tertiary = first
        primary = second
        secondary = third
    }

    /**
     * Kind 16 sets up the root view registry used by getRootView and removeRootView: views by tag,
     * a set of registered root tags, and a helper for thread checks. Kind 25 leaves all three
     * slots null. Every other kind gets only an empty SparseArray in primary.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            16 -> {
                primary = SparseArray<Any>()
                secondary = SparseBooleanArray()
                tertiary = SharedHelper(13, false)
            }
            25 -> {}
            else -> {
                primary = SparseArray<Any>()
            }
        }
    }

    /**
     * Both branches put one entry object in secondary and tertiary, so the chain starts with head
     * and tail on the same node. toString walks from secondary's next, so the head itself is never
     * printed. appendEntry advances tertiary. toString only formats kinds 9 and 20, so any other
     * kind passed here prints the default object string.
     */
    constructor(name: String?, kind: Int) {
        this.kind = kind
        when (kind) {
            20 -> {
                val entry = ValueEntry(19, false)
                tertiary = entry
                secondary = entry
                primary = name
            }
            else -> {
                val entry = NamedEntry(9)
                tertiary = entry
                secondary = entry
                primary = name
            }
        }
    }

    /**
     * Layout role: primary is an empty list, secondary is one MeasureResult reused by every
     * layoutView call, and tertiary is the container that measureChild lays out.
     */
    constructor(container: WidgetContainer) {
        this.kind = 21
        primary = ArrayList<Any>()
        secondary = MeasureResult()
        tertiary = container
    }

    /**
     * Encoder profile role: primary supplies the base profiles, secondary is the finder that
     * findEncoderProfiles applies as a Mapper to encoder configs, and tertiary caches results by
     * quality.
     */
    constructor(baseProvider: x_2) {
        this.kind = 12
        val finder = EncoderInfoLookup.DEFAULT_FINDER
        tertiary = HashMap<Any, Any>()
        primary = baseProvider
        secondary = finder
    }

    /**
     * Stores the runnable in primary, with an empty CopyOnWriteArrayList in secondary and an empty
     * HashMap in tertiary.
     */
    constructor(runnable: Runnable?) {
        this.kind = 13
        secondary = CopyOnWriteArrayList<Any>()
        tertiary = HashMap<Any, Any>()
        primary = runnable
    }

    /**
     * get() uses this role for kind 5: it asks the package in tertiary for the module named by
     * primary, passing the React context in secondary.
     */
    constructor(modulePackage: ModulePackage, name: String, reactContext: ReactApplicationContext) {
        this.kind = 5
        tertiary = modulePackage
        primary = name
        secondary = reactContext
    }

    /**
     * Reads the shared preferences file with the given name in mode 0, starts an empty Bundle, and
     * wraps a callback bound to this instance in a SynchronizedLazy. The callback only runs the
     * first time the lazy value is read.
     */
    constructor(context: HostContext) {
        this.kind = 23
        val sharedPreferences = context.getSharedPreferences("expo.modules.kotlin.PersistentDataManager", 0)
        primary = sharedPreferences
        secondary = Bundle()
        val initializer = CallbackFunction(9, this)
        tertiary = SynchronizedLazy(initializer)
    }

    /**
     * Kind 4 holds an argument range, optional parameter lists and an optional reflected method,
     * unchanged.
     */
    constructor(argumentRange: ArgumentRange, parameterLists: Array<List<*>>?, method: Method?) {
        this.kind = 4
        primary = argumentRange
        secondary = parameterLists
        tertiary = method
    }

    /**
     * Kind 11 pairs the resolver source and helper with an empty ConcurrentHashMap in tertiary.
     */
    constructor(source: ResolverSource, helper: SharedHelper) {
        this.kind = 11
        primary = source
        secondary = helper
        tertiary = ConcurrentHashMap<Any, Any>()
    }

    /**
     * Surface role: tertiary stays null until transform fills it with the output map.
     * sendSurfaceOutput and reset also read secondary (camera) and primary (processor).
     */
    constructor(camera: CameraHandle, processor: Processor) {
        this.kind = 7
        secondary = camera
        primary = processor
    }

    /**
     * Work tag role used by insertTags and getTags: primary is the database, secondary inserts tag
     * rows, and tertiary is a shared statement on the same database.
     */
    constructor(impl: WorkDatabase_Impl?) {
        this.kind = 0
        primary = impl
        secondary = InsertAdapter(impl, 6)
        tertiary = SharedStatement(impl, 15)
    }

    /**
     * Kind 15 only keeps the source handle in primary; the other slots stay null.
     */
    constructor(source: SourceHandle) {
        this.kind = 15
        primary = source
    }

    /**
     * Type mapping role: primary is the context whose value supplies the module, storage and
     * resolvers; secondary resolves Java type parameters. tertiary is an UpperBoundEraser built on
     * RawProjections, which convertClassType passes in when it builds projections for raw types.
     */
    constructor(context: ContextBuilder, typeParameterResolver: TypeParameterResolver) {
        this.kind = 17
        primary = context
        secondary = typeParameterResolver
        val projectionComputer = RawProjections()
        tertiary = UpperBoundEraser(projectionComputer)
    }

    /**
     * Sets the container's width and height with its minimums at zero, then restores the saved
     * minimums, turning negative ones into 0. For example, a saved minWidth of -5 comes back as 0
     * and 120 comes back as 120. The final layout() runs on the container held in tertiary, not on
     * the argument.
     */
    fun measureChild(container: WidgetContainer, width: Int, height: Int) {
        val minWidth: Int = container.minWidth
        val minHeight: Int = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        (tertiary as WidgetContainer).layout()
    }

    /**
     * Loads the shared MeasureResult from the widget, lets the measurer fill in the measured size
     * and baseline, and copies them back onto the widget. The return value is the needsSolverPass
     * flag as the measurer left it; it starts at false.
     */
    fun layoutView(
        measurer: Measurer,
        widget: Widget,
        reuseDimensions: Boolean
    ): Boolean {
        val behaviors: IntArray = widget.dimensionBehaviors
        val horizontal: Int = behaviors[0]
        val measure = secondary as MeasureResult
        measure.horizontalBehavior = horizontal
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        measure.needsSolverPass = false
        measure.reuseDimensions = reuseDimensions
        // A behaviour code of 3 on an axis, together with a positive dimension ratio, makes that
        // axis eligible for the swap below.
        val horizontalMatch = if (measure.horizontalBehavior == 3) 1 else 0
        val verticalMatch = if (measure.verticalBehavior == 3) 1 else 0
        val horizontalRatio = if (horizontalMatch != 0 && widget.dimensionRatio > 0.0f) 1 else 0
        val verticalRatio = if (verticalMatch != 0 && widget.dimensionRatio > 0.0f) 1 else 0
        val matchDefaults: IntArray = widget.resolvedMatchDefaults
        // Example: behaviours [3, 0], ratio 1.5 and resolvedMatchDefaults[0] of 4 send horizontal
        // behaviour 1 and vertical behaviour 0 to the measurer. The widget's own behaviour array
        // is not changed.
        if (horizontalRatio != 0) {
            if (matchDefaults[0] == 4) {
                measure.horizontalBehavior = 1
            }
        }
        if (verticalRatio != 0) {
            if (matchDefaults[1] == 4) {
                measure.verticalBehavior = 1
            }
        }
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.baselineDistance = measure.measuredBaseline
        // hasBaseline ends up true only when the measured baseline distance is positive, whatever
        // measuredHasBaseline held.
        widget.hasBaseline = widget.baselineDistance > 0
        // Cleared after each use so the reused MeasureResult does not carry the flag outside this
        // call.
        measure.reuseDimensions = false
        return measure.needsSolverPass
    }

    // Builds one output edge per configuration and wires each of them to the input edge.
    fun transform(input: ProcessorInput): OutputMap {
        // All surface edge work here expects the main thread; sendSurfaceOutput checks it again
        // per output.
        MainThread.check()
        // Replaces any earlier map, so tertiary always holds the outputs of the latest transform
        // call. The invalidation listeners and the close listener registered below refer to that
        // map.
        tertiary = OutputMap()
        val surfaceEdge = input.surfaceEdge
        for (item in input.outConfigs) {
            val outConfig = item as OutConfig
            val outputs = tertiary as OutputMap
            val cropRect = outConfig.cropRect
            // Each output's matrix is the input's sensor-to-buffer transform followed by a mapping
            // of the crop rect onto the full output rect, with the configured rotation and
            // mirroring.
            val matrix = Matrix(surfaceEdge.sensorToBufferTransform)
            val cropRectF = RectF(cropRect)
            val size = outConfig.size
            val outputRect = RectF(0f, 0f, size.width.toFloat(), size.height.toFloat())
            val rotationDegrees = outConfig.rotationDegrees
            val mirroring = outConfig.mirroring
            matrix.postConcat(TransformMath.rectToRect(cropRectF, outputRect, rotationDegrees, mirroring))
            // checkArgument throws when the crop rect's size, rotated by the configured degrees,
            // does not have the same aspect ratio as the output size, so a bad configuration fails
            // before any edge is created.
            Conditions.checkArgument(
                TransformMath.isAspectRatioMatching(
                    TransformMath.rotateSize(TransformMath.rectToSize(cropRect), rotationDegrees),
                    false,
                    size
                )
            )
            val rect = Rect(0, 0, size.width, size.height)
            // Copies the input's stream settings and sets the builder's value to the output size,
            // so each output edge gets its own settings.
            val builder = surfaceEdge.streamSettings.toBuilder()
            builder.value = size
            val settings = builder.build()
            // Rotation and mirroring are stored relative to the input. For example, input 90 and
            // output 270 give -180, and an input mirrored while the config is not gives mirrored =
            // true.
            val relativeRotation = surfaceEdge.rotationDegrees - rotationDegrees
            val mirrored = surfaceEdge.mirroring != mirroring
            outputs.put(
                outConfig,
                SurfaceEdge(outConfig.targets, outConfig.format, settings, matrix, false, rect, relativeRotation, -1, mirrored)
            )
        }
        // The input edge's surface request is created against the camera in secondary. A released
        // processor is told the request will get no surface; otherwise the processor executes a
        // registration for the request, with a canceller tied to that same request.
        val request = surfaceEdge.createSurfaceRequest(secondary as CameraHandle, true)
        val processor = primary as Processor
        if (processor.released.get()) {
            request.willNotProvideSurface()
        } else {
            processor.execute(ProcessorRegistration(processor, 21, request), RequestCanceller(request, 1))
        }
        // Each output is linked to its consumer and gets an invalidation listener that carries
        // this instance, the input edge and its map entry.
        for (entry in (tertiary as OutputMap).entries) {
            sendSurfaceOutput(surfaceEdge, entry)
            (entry.value as SurfaceEdge).addOnInvalidatedListener(EdgeInvalidationTask(this, surfaceEdge, entry, 4))
        }
        val outputs = tertiary as OutputMap
        // Registers an EdgeCloser over the output map as a close listener on the input edge.
        surfaceEdge.closeListeners.add(EdgeCloser(0, outputs))
        return tertiary as OutputMap
    }

    /**
     * Builds the output info from the input's resolution and the entry's crop rect, rotation and
     * mirroring. The camera is included only when the input edge has a camera transform. Then the
     * edge is linked to its consumer asynchronously.
     */
    fun sendSurfaceOutput(input: SurfaceEdge, entry: Map.Entry<*, *>) {
        val edge = entry.value as SurfaceEdge
        val resolution = input.streamSettings.resolution
        val cropRect = (entry.key as OutConfig).cropRect
        val camera = if (input.hasCameraTransform) secondary as CameraHandle else null
        val rotationDegrees = (entry.key as OutConfig).rotationDegrees
        val mirroring = (entry.key as OutConfig).mirroring
        val outputInfo = SurfaceOutputInfo(resolution, cropRect, camera, rotationDegrees, mirroring)
        val format = (entry.key as OutConfig).format
        MainThread.check()
        edge.checkNotClosed()
        // checkState throws if this edge was already linked. The flag is set right after, before
        // any async work, so a second call fails at once even while the first is still pending.
        Conditions.checkState("Consumer can only be linked once.", !edge.consumerLinked)
        edge.consumerLinked = true
        val surface = edge.settableSurface
        // When the edge's surface future completes, OutputCreator turns it into an output of the
        // configured format. OutputCallback then handles the result. Both steps run on the
        // main-thread executor.
        FutureChains.addCallback(
            FutureChains.transformAsync(
                surface.surfaceFuture(),
                OutputCreator(format, edge, surface, outputInfo, null),
                CameraExecutors.mainThread()
            ),
            OutputCallback(8, this, edge, false),
            CameraExecutors.mainThread()
        )
    }

    /**
     * Maps a Java array type. A primitive component other than void gives the matching primitive
     * array type, with the array's annotations added to that type's own annotations. Any other
     * component is mapped through mapJavaType with common usage and wrapped in an array type.
     */
    fun mapArrayType(
        arrayType: ArrayTypeRef,
        attributes: JavaAttributes,
        covariant: Boolean
    ): ResolvedType {
        val componentType = arrayType.componentType
        val primitiveType: PrimitiveTypeRef? = componentType as? PrimitiveTypeRef
        var primitiveKind: PrimitiveKind? = null
        if (primitiveType != null) {
            val typeClass: Class<*> = primitiveType.type
            // A void component gets no primitive kind and takes the general path, where
            // mapJavaType turns void into the unit type.
            if (typeClass != Void.TYPE) {
                primitiveKind = JvmPrimitiveKind.forName(typeClass.name).primitiveKind()
            }
        }
        val context = primary as ContextBuilder
        val annotations = LazyAnnotations(context, arrayType, true)
        val components = context.value as JavaComponents
        val forAnnotation = attributes.forAnnotationParameter
        if (primitiveKind != null) {
            val elementType: TypeValue = components.module.builtIns.primitiveArrayType(primitiveKind)
            val annotationSets = arrayOf<AnnotationSet>(elementType.annotations(), annotations)
            val annotated: TypeValue = TypeHelpers.replaceAnnotations(elementType, CompositeAnnotationSet(annotationSets))
            val plainType = annotated as PlainType
            // Outside annotation parameters, primitive arrays are flexible between the not-null
            // type and its nullable copy. For example, Java int[] may be used either as non-null
            // or as nullable.
            return if (!forAnnotation) TypeFactory.flexibleType(plainType, plainType.withNullability(true)) else plainType
        }
        val componentKotlinType: TypeValue =
            mapJavaType(componentType, AttributeFactory.create(UsageKind.COMMON, forAnnotation, false, null, 6))
        // In annotation parameters the array is not flexible: its element variance is out when
        // covariant is true, otherwise invariant.
        if (forAnnotation) {
            val variance: VarianceKind = if (covariant) VarianceKind.OUT_VARIANCE else VarianceKind.INVARIANT
            return components.module.builtIns.arrayType(variance, componentKotlinType, annotations)
        }
        // In ordinary use the lower bound is an invariant array and the upper bound is a nullable
        // array with out-variance elements, so Java callers may pass either form.
        return TypeFactory.flexibleType(
            components.module.builtIns.arrayType(VarianceKind.INVARIANT, componentKotlinType, annotations),
            components.module.builtIns.arrayType(VarianceKind.OUT_VARIANCE, componentKotlinType, annotations)
                .withNullability(true)
        )
    }

    /**
     * Maps any Java type reference to a Kotlin type by its kind: primitives, classifiers, arrays
     * and wildcards. A null reference gives nullable Any. Any other kind of reference throws
     * UnsupportedOperationException.
     */
    fun mapJavaType(
        javaType: JavaTypeRef?,
        attributes: JavaAttributes
    ): TypeValue {
        val isPrimitive = javaType is PrimitiveTypeRef
        var primitiveKind: PrimitiveKind? = null
        val context = primary as ContextBuilder
        val type: TypeValue
        if (isPrimitive) {
            val primitiveType = javaType as PrimitiveTypeRef
            val typeClass: Class<*> = primitiveType.type
            if (typeClass != Void.TYPE) {
                primitiveKind = JvmPrimitiveKind.forName(typeClass.name).primitiveKind()
            }
            type =
                if (primitiveKind != null) (context.value as JavaComponents).module.builtIns.primitiveType(primitiveKind)
                else (context.value as JavaComponents).module.builtIns.unitType()
        } else if (javaType is ClassifierTypeRef) {
            // The .not() applies to the whole if expression, so nullableByDefault is false exactly
            // for annotation parameters and supertypes.
            val nullableByDefault = if (attributes.forAnnotationParameter) {
                true
            } else {
                attributes.usage == UsageKind.SUPERTYPE
            }.not()
            val raw = javaType.isRaw()
            val reflectType = javaType.reflectType
            // Only a non-raw type used as an annotation parameter or supertype is converted once,
            // without flexibility. For example, List<String> as a supertype gives one plain type,
            // while the same reference as a field type takes the flexible path below.
            if (!raw && !nullableByDefault) {
                type = convertClassType(javaType, attributes, null)
                    ?: ErrorTypes.create(ErrorKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
            } else {
                // The lower bound is converted first and then passed into the upper bound's
                // conversion, which can reuse it. If either conversion returns null, the whole
                // result is an UNRESOLVED_JAVA_CLASS error type named after the reflected type.
                val lower = convertClassType(
                    javaType,
                    JavaAttributes.copy(attributes, Flexibility.FLEXIBLE_LOWER_BOUND, false, null, null, 61),
                    null
                )
                if (lower == null) {
                    type = ErrorTypes.create(ErrorKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
                } else {
                    val upper = convertClassType(
                        javaType,
                        JavaAttributes.copy(attributes, Flexibility.FLEXIBLE_UPPER_BOUND, false, null, null, 61),
                        lower
                    )
                    type = if (upper == null) {
                        ErrorTypes.create(ErrorKind.UNRESOLVED_JAVA_CLASS, reflectType.toString())
                    } else if (raw) {
                        // Raw classifiers keep their flexible pair in RawFlexibleType instead of
                        // the general flexible type.
                        RawFlexibleType(lower, upper)
                    } else {
                        TypeFactory.flexibleType(lower, upper)
                    }
                }
            }
        } else if (javaType is ArrayTypeRef) {
            type = mapArrayType(javaType, attributes, false)
        } else if (javaType is WildcardTypeRef) {
            // A bounded wildcard maps to its bound with the same attributes; an unbounded one maps
            // to nullable Any.
            val bound = javaType.bound()
            type = if (bound != null) mapJavaType(bound, attributes)
            else (context.value as JavaComponents).module.builtIns.nullableAnyType()
        } else {
            if (javaType != null) throw UnsupportedOperationException("Unsupported type: $javaType")
            type = (context.value as JavaComponents).module.builtIns.nullableAnyType()
        }
        return type
    }

    /**
     * Delegates to findEncoderProfiles, so this call also fills the per-quality cache.
     */
    override fun getEncoderProfiles(quality: Int): EncoderProfiles? {
        return findEncoderProfiles(quality)
    }

    // Adds a 10-bit HEVC profile derived from the first SDR profile, clamped to what the encoder supports.
    fun findEncoderProfiles(quality: Int): EncoderProfiles? {
        // The cache maps quality to profiles and also keeps null results, so containsKey is used
        // instead of a null check, and a quality cached as null is never computed again.
        val cache = tertiary as HashMap<Any?, Any?>
        if (cache.containsKey(quality)) {
            return cache[quality] as EncoderProfiles?
        }
        val baseProvider = primary as x_2
        val result: EncoderProfiles?
        if (baseProvider.k(quality)) {
            val baseProfiles = baseProvider.G(quality)
            if (baseProfiles != null) {
                // The result list starts as a copy of the base video profiles; at most one extra
                // 10-bit profile is added after them.
                val videoProfiles = ArrayList<VideoProfileInfo>(baseProfiles.videoProfiles())
                val iterator = baseProfiles.videoProfiles().iterator()
                var sdrProfile: VideoProfileInfo? = null
                while (iterator.hasNext()) {
                    val candidate = iterator.next() as VideoProfileInfo
                    // The first profile with hdrFormat 0 is the base for the extra profile.
                    // Without one no profile is added, but the base profiles are still returned if
                    // they are not empty.
                    if (candidate.hdrFormat == 0) {
                        sdrProfile = candidate
                        break
                    }
                }
                var backupProfile: VideoProfileInfo?
                if (sdrProfile == null) {
                    backupProfile = null
                } else {
                    val codec: Int
                    val mediaType: String
                    val profile: Int
                    // The profile picked above has hdrFormat 0, so this condition holds for it and
                    // the new profile gets codec 5, media type video/hevc and profile 2.
                    if (1 != sdrProfile.hdrFormat) {
                        codec = 5
                        mediaType = "video/hevc"
                        profile = 2
                    } else {
                        codec = sdrProfile.codec
                        mediaType = sdrProfile.mediaType
                        profile = sdrProfile.profile
                    }
                    var bitrate = sdrProfile.bitrate
                    val bitDepth = sdrProfile.bitDepth
                    // The bitrate is scaled to the new bit depth. For example, an 8-bit profile at
                    // 10,000,000 bps becomes 10/8 × 10,000,000 = 12,500,000 bps. A profile that is
                    // already 10-bit keeps its bitrate.
                    if (10 != bitDepth) {
                        val scaledBitrate = (Rational(10, bitDepth).toDouble() * bitrate).toInt()
                        if (CameraLog.isLoggable(3, "BackupHdrProfileEncoderProfilesProvider")) {
                            CameraLog.debug(
                                "BackupHdrProfileEncoderProfilesProvider",
                                String.format(
                                    "Base Bitrate(%dbps) * Bit Depth Ratio (%d / %d) = %d",
                                    bitrate, 10, bitDepth, scaledBitrate
                                )
                            )
                        }
                        bitrate = scaledBitrate
                    }
                    // The derived profile keeps the base profile's frame rate, size and chroma
                    // subsampling, and sets bit depth 10 and hdrFormat 1.
                    backupProfile = VideoProfileInfo(
                        codec, mediaType, bitrate, sdrProfile.frameRate, sdrProfile.width,
                        sdrProfile.height, profile, 10, sdrProfile.chromaSubsampling, 1
                    )
                }
                if (backupProfile != null) {
                    // The Mapper in secondary looks up an encoder for the new profile's config. If
                    // none is found, or the encoder cannot handle the size, the new profile is
                    // dropped.
                    val config = EncoderConfigs.fromProfile(backupProfile)
                    val encoderInfo = (secondary as Mapper).apply(config) as EncoderInfo?
                    if (encoderInfo != null && encoderInfo.isSizeSupported(backupProfile.width, backupProfile.height)) {
                        val range = encoderInfo.supportedBitrateRange() as Range<Int>
                        val currentBitrate = config.bitrate
                        // The bitrate is clamped to the encoder's supported range. For example,
                        // with a range of 1,000,000 to 10,000,000, a bitrate of 12,500,000 becomes
                        // 10,000,000 and the profile is rebuilt with it.
                        val clamped: Int = range.clamp(currentBitrate)
                        if (clamped != currentBitrate) {
                            backupProfile = VideoProfileInfo(
                                backupProfile.codec, backupProfile.mediaType, clamped, backupProfile.frameRate,
                                backupProfile.width, backupProfile.height, backupProfile.profile,
                                backupProfile.bitDepth, backupProfile.chromaSubsampling, backupProfile.hdrFormat
                            )
                        }
                    } else {
                        backupProfile = null
                    }
                } else {
                    backupProfile = null
                }
                if (backupProfile != null) {
                    videoProfiles.add(backupProfile)
                }
                // An empty profile list yields null, which is cached like any other result.
                result = if (!videoProfiles.isEmpty()) {
                    EncoderProfilesData.create(
                        baseProfiles.defaultDurationSeconds(),
                        baseProfiles.recommendedFileFormat(),
                        baseProfiles.audioProfiles(),
                        videoProfiles
                    )
                } else {
                    null
                }
            } else {
                result = null
            }
            cache[quality] = result
        } else {
            result = null
        }
        return result
    }

    /**
     * Clears the pending future in the CaptureState held in tertiary, so a new request can be
     * started.
     */
    override fun onResult(result: Any?) {
        (tertiary as CaptureState).pendingFuture = null
    }

    override fun onDestroy() {
    }

    /**
     * After clearing the pending future, re-issues every queued capture request in list order
     * through the issuer in secondary, then empties the queue so those requests are not issued
     * again.
     */
    override fun onFailure(e: Throwable?) {
        (tertiary as CaptureState).pendingFuture = null
        val pending = primary as ArrayList<*>
        if (!pending.isEmpty()) {
            for (request in pending as ArrayList<CaptureRequestItem>) {
                (secondary as RequestIssuer).issue(request)
            }
            pending.clear()
        }
    }

    /**
     * Rewinds the shared buffer first so each call reads the header from the start, then lets the
     * parser list in secondary decide the type.
     */
    @Throws(IOException::class)
    override fun getImageType(): ImageType? {
        val buffer = BufferUtil.rewind(primary as ByteBuffer)
        return ImageHeaderUtils.getType(secondary as ArrayList<HeaderParser>, buffer)
    }

    /**
     * Returns false as soon as k(quality) is false. Otherwise it builds or reads the cached
     * profiles, so it reports true only when a non-empty profile list exists.
     */
    override fun hasProfile(quality: Int): Boolean {
        val supported = (primary as x_2).k(quality)
        if (!supported) {
            return false
        }
        return findEncoderProfiles(quality) != null
    }

    @Throws(IOException::class)
    override fun readOrientation(): Int {
        val buffer: ByteBuffer? = BufferUtil.rewind(primary as ByteBuffer)
        val pool: BytePool? = tertiary as BytePool?
        if (buffer == null) {
            return -1
        }
        for (parser: HeaderParser in secondary as ArrayList<HeaderParser>) {
            val orientation: Int
            try {
                orientation = parser.getOrientation(buffer, pool)
            } finally {
                (buffer as Buffer).position(0)
            }
            if (orientation != -1) {
                return orientation
            }
        }
        return -1
    }

    /**
     * Decodes from the rewound buffer through a stream, using the caller's options as given.
     */
    override fun decodeBitmap(
        options: BitmapFactory.Options?
    ): Bitmap? {
        val buffer: ByteBuffer? = BufferUtil.rewind(primary as ByteBuffer)
        return BitmapFactory.decodeStream(BufferInputStream(buffer), null, options)
    }

    // Resolves a Java classifier type to a Kotlin type; null when its classifier cannot be resolved.
    fun convertClassType(
        classifierType: ClassifierTypeRef,
        attributes: JavaAttributes,
        lowerBound: PlainType?
    ): PlainType? {
        val context = primary as ContextBuilder
        // An upper bound reuses its lower bound's attributes, so both bounds carry the same
        // annotations. Without a lower bound, the attributes come from the classifier type's own
        // lazily read annotations.
        val typeAttributes = lowerBound?.attributes()
            ?: TypeFactory.attributesOf(LazyAnnotations(context, classifierType, false))
        // A reference with no classifier throws rather than returning null; null is kept for
        // unresolved type parameters.
        val classifier = classifierType.classifier
            ?: throw UnsupportedOperationException("Type not found: " + classifierType.reflectType)
        val usage = attributes.usage
        val flexibility = attributes.flexibility
        val forAnnotation = attributes.forAnnotationParameter
        val typeHead: TypeHead?
        if (classifier is ClassRef) {
            val fqName = classifier.fqName()
                ?: throw AssertionError("Class type should have a FQ name: $classifier")
            var classSymbol: ClassSymbol?
            if (forAnnotation && fqName == JavaNames.CLASS_TYPE_NAME) {
                val reflectTypes = (context.value as JavaComponents).reflectionTypes
                val property = ReflectTypeTable.PROPERTIES[0]
                val name = SimpleName.identifier(NameHelpers.capitalizeAscii(property.name))
                val symbol = ((reflectTypes.reflectScope as Lazy<*>).value as Scope)
                    .classifierFor(name, LookupLocation.FROM_REFLECTION)
                classSymbol = symbol as? ClassSymbol
                if (classSymbol == null) {
                    classSymbol = reflectTypes.notFoundClasses.classFor(
                        ClassIdentifier(BuiltinNames.REFLECT_PACKAGE, name),
                        com.bumptech.glide.d_2.b(1)
                    )
                }
            } else {
                // Other classes go through the built-in Java-to-Kotlin class mapping. When that
                // gives a read-only collection class, the rules below decide whether to switch to
                // its mutable counterpart.
                classSymbol = ClassMapper.mapJavaToKotlin(fqName, (context.value as JavaComponents).module.builtIns)
                if (classSymbol != null) {
                    val unsafeName = DescriptorNames.unsafeNameOf(classSymbol)
                    val readOnlyToMutable = ClassMap.readOnlyToMutable
                    if (readOnlyToMutable.containsKey(unsafeName)) {
                        // Lower bounds and supertypes always use the mutable class. Elsewhere, the
                        // switch happens only when the first type argument is a bounded wildcard
                        // whose single upper bound is Object, and the mutable class's first type
                        // parameter has a variance other than out.
                        if (flexibility != Flexibility.FLEXIBLE_LOWER_BOUND && usage != UsageKind.SUPERTYPE) {
                            val wildcard = ListFunctions.elementOrNull(classifierType.typeArguments()) as? WildcardTypeRef
                            if (wildcard != null && wildcard.bound() != null) {
                                val upperBounds = wildcard.wildcard.upperBounds
                                if (ArrayFunctions.singleOrNull(upperBounds) == Any::class.java) {
                                    val mutableName = readOnlyToMutable[DescriptorNames.unsafeNameOf(classSymbol)] as QualifiedName?
                                        ?: throw IllegalArgumentException(
                                            "Given class $classSymbol is not a read-only collection"
                                        )
                                    val parameters = ModuleLookup.moduleOf(classSymbol).classByName(mutableName)
                                        .typeHead().parameters()
                                    val parameter = ListFunctions.elementOrNull(parameters) as TypeParamSymbol?
                                    if (parameter != null) {
                                        val variance = parameter.variance()
                                        if (variance != null && variance != VarianceKind.OUT_VARIANCE) {
                                            classSymbol = ClassMapper.toMutable(classSymbol)
                                        }
                                    }
                                }
                            }
                        } else {
                            classSymbol = ClassMapper.toMutable(classSymbol)
                        }
                    }
                }
            }
            // Classes not handled by the mappings above are resolved through the component's class
            // resolver. If that also fails, the next step throws.
            if (classSymbol == null) {
                classSymbol = (context.value as JavaComponents).resolverHolder.resolver.resolveClass(classifier)
            }
            typeHead = classSymbol?.typeHead()
                ?: throw UnsupportedOperationException("Type not found: " + classifierType.reflectType)
        } else {
            // Type parameters are resolved by the resolver in secondary. An unresolved one leaves
            // typeHead null, and the method then returns null.
            if (classifier !is TypeParameterRef) {
                throw IllegalStateException("Unknown classifier kind: $classifier")
            }
            val symbol = (secondary as TypeParameterResolver).resolveTypeParameter(classifier)
            typeHead = symbol?.typeHead()
        }
        if (typeHead == null) {
            return null
        }
        // Lower bounds are never nullable. Otherwise the type is nullable unless it is an
        // annotation parameter or a supertype.
        val nullable = if (flexibility == Flexibility.FLEXIBLE_LOWER_BOUND) false else {
            !forAnnotation && usage != UsageKind.SUPERTYPE
        }
        // For the upper bound of a non-raw type, when the lower bound has the same head, the
        // result is the lower bound made nullable, and the type arguments are not converted again.
        if (lowerBound != null && lowerBound.typeHead() == typeHead && !classifierType.isRaw() && nullable) {
            return lowerBound.withNullability(true)
        }
        // A type counts as raw when it is explicitly raw or when a generic class is used without
        // arguments. For example, List with no arguments, against one parameter, is raw.
        val raw: Boolean = if (!classifierType.isRaw()) {
            classifierType.typeArguments().isEmpty() && !typeHead.parameters().isEmpty()
        } else {
            true
        }
        val parameters = typeHead.parameters()
        val arguments: List<ArgumentProjection>
        if (raw) {
            val projections = ArrayList<ArgumentProjection>(Sizes.sizeOrDefault(parameters))
            arguments = projections
            for (parameter in parameters as Iterable<TypeParamSymbol>) {
                val projection: ArgumentProjection
                // A parameter whose bounds refer back to itself becomes a star projection. Any
                // other parameter gets a projection built on a DeferredType, so its upper bound is
                // only computed when needed.
                if (TypeHelpers.hasRecursiveBounds(parameter, null, attributes.visitedParameters)) {
                    projection = Projections.starProjection(parameter, attributes)
                } else {
                    val storage = (context.value as JavaComponents).storage
                    val computation = UpperBoundComputation(this, parameter, attributes, typeHead, classifierType)
                    val deferred = DeferredType(storage, computation)
                    projection = RawProjections.projectionFor(
                        parameter,
                        JavaAttributes.copy(attributes, null, classifierType.isRaw(), null, null, 59),
                        tertiary as UpperBoundEraser,
                        deferred
                    )
                }
                projections.add(projection)
            }
        } else if (parameters.size == classifierType.typeArguments().size) {
            val indexed = ListFunctions.withIndex(classifierType.typeArguments())
            val projections = ArrayList<ArgumentProjection>(Sizes.sizeOrDefault(indexed))
            val iterator = indexed.iterator()
            while (true) {
                val indexing = iterator as IndexedIterator<*>
                if (!indexing.source.hasNext()) {
                    break
                }
                val entry = indexing.next() as IndexedEntry<*>
                val argument = entry.value as JavaTypeRef
                parameters.size
                val parameter = parameters[entry.index] as TypeParamSymbol
                val argumentAttributes = AttributeFactory.create(UsageKind.COMMON, false, false, null, 7)
                val projection: ArgumentProjection
                if (argument is WildcardTypeRef) {
                    val bound = argument.bound()
                    val upperBounds = argument.wildcard.upperBounds
                    // The variance is out when the wildcard's upper bounds are anything other than
                    // exactly Object, and in otherwise. For example, ? extends Number gives out
                    // and ? super Integer gives in.
                    val variance: VarianceKind = if (ArrayFunctions.singleOrNull(upperBounds) != Any::class.java) {
                        VarianceKind.OUT_VARIANCE
                    } else {
                        VarianceKind.IN_VARIANCE
                    }
                    // A bounded wildcard keeps its bound only when the parameter is invariant or
                    // already has the same variance. An unbounded wildcard, or one that conflicts
                    // with the parameter's variance, becomes a star projection.
                    if (bound != null && (parameter.variance() == VarianceKind.INVARIANT || variance == parameter.variance())) {
                        if (argument.bound() == null) {
                            throw IllegalArgumentException(
                                "Nullability annotations on unbounded" +
                                        " wildcards aren't supported"
                            )
                        }
                        var nullabilityAnnotation: AnnotationEntry? = null
                        val annotationIterator = LazyAnnotations(context, argument, false).iterator()
                        while (annotationIterator.hasNext()) {
                            val annotation = annotationIterator.next() as AnnotationEntry
                            // The first annotation on the wildcard whose name is in
                            // NullabilityAnnotations.NAMES is added to the mapped bound's
                            // annotations, so nullability written on the wildcard reaches the
                            // bound type.
                            if (NullabilityAnnotations.NAMES.any { annotation.fqName() == it }) {
                                nullabilityAnnotation = annotation
                                break
                            }
                        }
                        var boundType: TypeValue = mapJavaType(
                            bound,
                            AttributeFactory.create(UsageKind.COMMON, false, false, null, 7)
                        )
                        if (nullabilityAnnotation != null) {
                            val annotationList = ListFunctions.plus(boundType.annotations(), nullabilityAnnotation)
                            boundType = TypeHelpers.replaceAnnotations(
                                boundType,
                                if (annotationList.isEmpty()) NoAnnotations.INSTANCE else CompositeAnnotationSet(annotationList, 0)
                            )
                        }
                        projection = TypeHelpers.createProjection(boundType, variance, parameter)
                    } else {
                        projection = Projections.starProjection(parameter, argumentAttributes)
                    }
                } else {
                    // A non-wildcard argument is mapped with common usage and projected
                    // invariantly.
                    val invariant = VarianceKind.INVARIANT
                    val argumentType = mapJavaType(argument, argumentAttributes)
                    projection = ProjectionValue(argumentType, invariant)
                }
                projections.add(projection)
            }
            arguments = ListFunctions.toList(projections)
        } else {
            // When the counts differ, every parameter gets an error type naming it. For example, a
            // class with two parameters referenced with one argument gets two
            // MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER arguments.
            val projections = ArrayList<ArgumentProjection>(Sizes.sizeOrDefault(parameters))
            val iterator = parameters.iterator()
            while (iterator.hasNext()) {
                val declaration: NamedDeclaration = iterator.next() as TypeParamSymbol
                val names = arrayOfNulls<String>(1)
                val errorKind = ErrorKind.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER
                names[0] = declaration.name.asString()
                val errorType = ErrorTypes.create(errorKind, *names)
                projections.add(ProjectionValue(errorType))
            }
            arguments = ListFunctions.toList(projections)
        }
        return TypeFactory.simpleType(typeAttributes, typeHead, arguments, nullable)
    }

    // Records the outcome of an upload and wakes the thread waiting on the shared reference.
    override fun onUploadResult(
        responseCode: Int,
        exception: IOException?,
        body: ByteArray?
    ) {
        val controller = primary as UploadController
        controller.checkOnWorkerThread()
        val batch = tertiary as UploadBatch
        val status: UploadState
        // Success needs both a code of 200, 204 or 304 and no exception. A 200 that comes with an
        // exception goes to the failure branch.
        if ((responseCode == 200 || responseCode == 204 || responseCode == 304) && exception == null) {
            val logger = (controller.service as MeasurementService).logger
            MeasurementService.ensureInitialized(logger)
            logger.verbose.log(batch.rowId, "[sgtm] Upload succeeded for row_id")
            status = UploadState.SUCCESS
        } else {
            val logger = (controller.service as MeasurementService).logger
            MeasurementService.ensureInitialized(logger)
            logger.warning.logTriple(
                "[sgtm] Upload failed for row_id. response, exception",
                batch.rowId,
                responseCode,
                exception
            )
            // The backoff flag holds a comma-separated list of response codes, and the code is
            // compared as text. For example, with "429,503", code 503 gives BACKOFF and code 500
            // gives FAILURE. Trailing empty pieces from a final comma are dropped.
            if (Arrays.asList(
                    *(ConfigFlags.backoffResponseCodes.get(null) as String)
                        .split(",".toRegex())
                        .dropLastWhile({ it.isEmpty() })
                        .toTypedArray()
                ).contains(responseCode.toString())
            ) {
                status = UploadState.BACKOFF
            } else {
                status = UploadState.FAILURE
            }
        }
        val reference = secondary as AtomicReference<Any?>
        val storage = (controller.service as MeasurementService).storage()
        val rowId = batch.rowId
        val statusCode = status.code
        val createdAt = batch.createdAt
        // The status row pairs the batch's row id and creation time with the numeric status code.
        // It is written by a StatusWriter queued on the storage worker, together with a snapshot
        // taken just before.
        val uploadStatus = UploadStatus(rowId, createdAt, statusCode)
        storage.checkOnWorkerThread()
        storage.checkInitialized()
        val snapshot = storage.snapshot(true)
        storage.runOnWorker(StatusWriter(storage, snapshot, uploadStatus, 13))
        val logger = (controller.service as MeasurementService).logger
        MeasurementService.ensureInitialized(logger)
        logger.verbose.logPair("[sgtm] Updated status for row_id", rowId, status)
        // The value is set inside the same lock that notifyAll needs. A waiter that checks the
        // reference while holding that lock therefore cannot miss the update.
        synchronized(reference) {
            reference.set(status)
            (reference as java.lang.Object).notifyAll()
        }
    }

    /**
     * Removes a node from a doubly linked list in which secondary is the head and tertiary is the
     * tail. It is synchronized on this instance. For example, unlinking A from A<->B<->C makes B
     * the head, and unlinking the only node sets both ends to null.
     */
    @Synchronized
    fun unlink(node: LinkNode) {
        val previous: LinkNode? = node.previous
        val next: LinkNode? = node.next
        if (previous != null) {
            previous.next = next
        }
        if (next != null) {
            next.previous = previous
        }
        // The removed node's links are cleared, so it holds no references into the list.
        node.previous = null
        node.next = null
        if (node === secondary) {
            secondary = next
        }
        if (node === tertiary) {
            tertiary = previous
        }
    }

    /**
     * Reads both dates as doubles and truncates them to whole longs. It then starts a FetchTask
     * for the data type in tertiary, using the session in primary.
     */
    fun fetchData(map: ReadableMap) {
        val endDate = map.getDouble("endDate").toLong()
        val startDate = map.getDouble("startDate").toLong()
        FetchTask(
            startDate,
            endDate,
            tertiary as DataType,
            primary as FitnessSession
        ).execute(*arrayOfNulls<Void>(0))
    }

    /**
     * Encodes the message with the encoder registered for LogMessage, using the encoder maps and
     * fallback held in the three slots. If an IOException stops encoding, the bytes written so far
     * are returned.
     */
    fun encodeToBytes(message: LogMessage?): ByteArray {
        val stream = ByteArrayOutputStream()
        try {
            val encoders = primary as HashMap<Class<*>, ObjectEncoding>
            val context = ProtoEncoderContext(
                stream,
                encoders,
                secondary as HashMap<Class<*>, Any>,
                tertiary as FallbackEncoder
            )
            // A missing LogMessage encoder throws EncodingFailure instead of writing nothing.
            val encoder: EncoderBase? = encoders[LogMessage::class.java] as ObjectEncoding?
            if (encoder == null) {
                throw EncodingFailure("No encoder for " + LogMessage::class.java.toString())
            }
            encoder.encode(message, context)
        } catch (e: IOException) {
        }
        return stream.toByteArray()
    }

    /**
     * Removes the task's key from the registry's pending map under that map's lock, then cancels
     * the scheduled future without interrupting it. The key is removed first, so the registry no
     * longer lists the task once cancel is called.
     */
    override fun cancelTask(task: PendingTask) {
        val registry = primary as TaskRegistry
        val key = secondary as String?
        val future: Future<*> = tertiary as ScheduledFuture<*>
        synchronized(registry.pendingTasks) {
            registry.pendingTasks.remove(key)
        }
        future.cancel(false)
    }

    /**
     * Releases the processor in primary, then posts a follow-up action for this instance to the
     * main thread, so that action runs after the release.
     */
    fun reset() {
        (primary as Processor).release()
        MainThread.post(
            DeferredAction(
                25,
                this
            )
        )
    }

    /**
     * Stores the boolean as the text "true" or "false", so toString prints it like any other
     * value.
     */
    fun addEntry(name: String?, value: Boolean) {
        appendEntry(if (value) "true" else "false", name)
    }

    /**
     * Appends a named entry after the current tail in tertiary and makes it the new tail. It casts
     * to NamedEntry, so it suits instances built with a NamedEntry head.
     */
    fun appendEntry(value: Any?, name: String?) {
        val entry = NamedEntry(9)
        (tertiary as NamedEntry).next = entry
        tertiary = entry
        entry.value = value
        entry.name = name
    }

    /**
     * Registers a cancellation listener that runs on the calling thread and stores the completer
     * in the HandlerFuture, so the future can complete or cancel through it. The returned string
     * is only a label built from the callable's toString.
     */
    override fun scheduleFuture(completer: Completer): Any? {
        completer.addCancellationListener(
            ActionRunnable(1, this),
            CameraExecutors.direct()
        )
        (tertiary as HandlerFuture).completerRef.set(completer)
        return "HandlerScheduledFuture-" + (secondary as Callable<*>).toString()
    }

    override fun toString(): String {
        when (this.kind) {
            // Prints the name, then each entry after the head as name=value, or just the value
            // when unnamed, separated by ", ". For example, "Foo" with entries (x, 1) and
            // (unnamed, int[]{1, 2}) gives "Foo{x=1, [1, 2]}".
            9 -> {
                val builder = StringBuilder(32)
                builder.append(primary as String?)
                builder.append('{')
                var separator = ""
                var entry = (secondary as NamedEntry).next as NamedEntry?
                while (entry != null) {
                    val value = entry.value
                    builder.append(separator)
                    val name = entry.name as String?
                    if (name != null) {
                        builder.append(name)
                        builder.append('=')
                    }
                    // Arrays are wrapped in a one-element array so deepToString also handles
                    // primitive and nested arrays. Then the outer brackets are cut off: [[1, 2]]
                    // becomes [1, 2].
                    if (value != null && value.javaClass.isArray) {
                        val array = arrayOf<Any>(value)
                        val text: String = Arrays.deepToString(array)
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    entry = entry.next as NamedEntry?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            // Same format as kind 9, but ValueEntry items carry no names, so only values are
            // printed.
            20 -> {
                val builder = StringBuilder(32)
                builder.append(primary as String?)
                builder.append('{')
                var separator = ""
                var entry = (secondary as ValueEntry).next as ValueEntry?
                while (entry != null) {
                    val value = entry.value
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        val array = arrayOf<Any>(value)
                        val text: String = Arrays.deepToString(array)
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    entry = entry.next as ValueEntry?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    override fun get(): Any? {
        when (kind) {
            5 -> {
                val context = secondary as ReactApplicationContext
                return (tertiary as ModulePackage).getModule(primary as String, context)
            }
            // Builds a new UploadManager on every call, with a fresh TimeSource and Ticker and the
            // current values of the three providers.
            8 -> {
                val timeSource = TimeSource(11)
                val ticker = Ticker(11)
                val registry = (primary as BackendProvider).get() as BackendRegistry
                val eventStore = (secondary as StoreProvider).get() as EventStore
                val scheduler = (tertiary as SchedulerProvider).get() as WorkScheduler
                return UploadManager(timeSource, ticker, registry, eventStore, scheduler)
            }
            else -> {
                val context = (primary as ContextHolder).context as Context
                val schema = (secondary as Provider<*>).get() as DatabaseSchema
                val config = (tertiary as ConfigProvider).get() as StoreConfig
                return SchemaStore(context, schema, config)
            }
        }
    }

    /**
     * Checks the thread through the helper, then returns the view stored for the tag, or null if
     * none is stored.
     */
    fun getRootView(tag: Int): E_2? {
        (tertiary as SharedHelper).assertThread()
        return (primary as SparseArray<*>).get(tag) as E_2?
    }

    fun removeRootView(tag: Int) {
        (tertiary as SharedHelper).assertThread()
        // Tag -1 is ignored. Any other tag that is not in the root tag set throws, and the
        // registry is left unchanged.
        if (tag == -1) {
            return
        }
        val rootTags = secondary as SparseBooleanArray
        if (!rootTags.get(tag)) {
            throw com.facebook.react.uimanager.d_2(
                StringJoin.wrapNumber(tag, "View with tag ", " is not registered as a root view")
            )
        }
        (primary as SparseArray<*>).remove(tag)
        rootTags.delete(tag)
    }

    fun insertData(map: ReadableMap) {
        val dataType = tertiary as DataType?
        val value: Double = map.getDouble("value")
        val dateMillis = map.getDouble("date").toLong()
        val endDateMillis = map.getDouble("date").toLong()

        val unit = TimeUnit.MILLISECONDS
        val packageName = AppPackage.name
        val defaultApp: AppSource = AppSource.GMS
        // The data source is the shared GMS app source when this app's package is that package
        // name, and a source for this package otherwise.
        val app = if ("com.google.android.gms" == packageName) defaultApp else AppSource(packageName)

        // checkState fails when tertiary holds no data type. The checked value is read before this
        // check, and it is not changed afterwards.
        Guards.checkState("Must set data type", dataType != null)

        val set = DataSet.n(SourceInfo(dataType, 0, null, app, ""))
        val point = DataPoint(set.Y)
        // Times arrive in milliseconds and are stored in nanoseconds; for example, 1,000 ms
        // becomes 1,000,000,000 ns.
        point.Z = unit.toNanos(dateMillis)
        point.Y = unit.toNanos(endDateMillis)
        // The double passes through its text form before becoming a float, so it keeps float
        // precision only.
        val values: FloatArray = floatArrayOf(value.toString().toFloat())
        val fields = point.X.dataType.Y as List<*>
        val size = fields.size
        // checkArgument throws unless the data type has exactly one field, because exactly one
        // value is written.
        Guards.checkArgument(
            1 == size,
            "Attempting to insert %s values, but needed %s: %s",
            1,
            size,
            fields
        )
        point.c0[0].setFloat(values[0])
        set.e(point)
        // The built set is kept in secondary and handed to InsertTask, which also receives this
        // instance.
        secondary = set
        InsertTask(this, secondary as DataSet, 0).execute(*arrayOfNulls<Void>(0))
    }

    fun buildDataArray(startTime: Long, endTime: Long, bucketSize: Int, bucketUnit: String?): WritableArray {
        val dataType: DataType = tertiary as DataType
        val special = DataType.v0
        // DataType.v0 queries from startTime; every other type uses the fixed constant as its
        // start.
        val start = if (dataType != special) 1401926400L else startTime
        val builder = ReadRequestBuilder()
        builder.setTimeRange(start, endTime, TimeUnit.MILLISECONDS)
        val currentType = tertiary as DataType
        // DataType.v0 is read in time buckets and aggregated; other types are read directly with a
        // limit of 1.
        if (currentType == special) {
            builder.bucketByTime(bucketSize, TimeUnits.parse(bucketUnit))
            builder.aggregate(tertiary as DataType, DataType.O0)
        } else {
            builder.read(currentType)
            builder.limit = 1
        }
        val request = builder.build()
        // Blocks the calling thread for up to one minute while waiting for the history read.
        val result: ReadResult =
            (FitnessApi.HISTORY.readData(
                (primary as FitnessSession).apiClient,
                request
            ).await(1L, TimeUnit.MINUTES) as ReadResult)
        val array = Arguments.createArray()
        val buckets = result.buckets
        // Bucketed results take priority: each data set in each bucket is pushed. Plain data sets
        // are used only when there are no buckets.
        if (buckets.size > 0) {
            for (bucket in buckets as List<Bucket>) {
                val iterator = bucket.d0.iterator()
                while (iterator.hasNext()) {
                    pushDataSet(iterator.next() as DataSet, array)
                }
            }
        } else {
            val dataSets = result.dataSets
            if (dataSets.size > 0) {
                for (set in dataSets as ArrayList<DataSet>) {
                    pushDataSet(set, array)
                }
            }
        }
        return array
    }

    /**
     * Builds one map per data set. Each point writes the same keys, so the pushed map holds the
     * last point's values, and a set with no points pushes an empty map.
     */
    fun pushDataSet(set: DataSet, array: WritableArray) {
        // "EEE" gives the abbreviated weekday name in the default locale; a new formatter is made
        // per call.
        val format: Format = SimpleDateFormat("EEE")
        val map = Arguments.createMap()
        for (dataPoint in Collections.unmodifiableList(set.Z)) {
            val timeUnit = TimeUnit.MILLISECONDS
            map.putString("day", format.format(Date(dataPoint.n(timeUnit))))
            map.putDouble("startDate", dataPoint.n(timeUnit).toDouble())
            map.putDouble("endDate", dataPoint.e(timeUnit).toDouble())
            map.putString("addedBy", dataPoint.l().streamIdentifier())
            // DataType.v0 reads its value from SPECIAL_FIELD; other types read VALUE_FIELD.
            if (tertiary as DataType? == DataType.v0) {
                map.putDouble(
                    "value",
                    dataPoint.o(FieldDef.SPECIAL_FIELD).asFloat().toDouble()
                )
            } else {
                map.putDouble(
                    "value",
                    dataPoint.o(FieldDef.VALUE_FIELD).asFloat().toDouble()
                )
            }
        }
        array.pushMap(map)
    }

    /**
     * Each tag is inserted in its own transaction. If one insert throws, only that tag's
     * transaction is ended without success, and tags already inserted stay stored.
     */
    fun insertTags(id: String, tags: LinkedHashSet<String>) {
        for (tag in tags) {
            val workTag = WorkTag(tag, id)
            val database: Database = primary as WorkDatabase_Impl
            database.assertNotSuspending()
            database.beginTransaction()
            try {
                (secondary as InsertAdapter).insert(workTag)
                database.setTransactionSuccessful()
            } finally {
                // endTransaction runs in finally, so a failed insert still ends the transaction it
                // began.
                database.endTransaction()
            }
        }
    }

    fun getTags(id: String?): ArrayList<String?> {
        // DISTINCT returns each tag once. A null id binds SQL NULL; WHERE work_spec_id = NULL
        // matches no rows, so the result is empty.
        val query = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        val database: Database = primary as WorkDatabase_Impl
        database.assertNotSuspending()
        val cursor = database.query(query, null)
        try {
            val tags = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                // A NULL tag column becomes a null element instead of causing an error.
                tags.add(
                    if (cursor.isNull(0)) null else cursor.getString(0)
                )
            }
            return tags
        } finally {
            // The cursor is closed and the query released even when reading throws, so neither is
            // left open.
            cursor.close()
            query.release()
        }
    }
}
