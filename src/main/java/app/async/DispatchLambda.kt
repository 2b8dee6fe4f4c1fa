/*
 * Bundles many small callbacks into one function class: the integer kind picks the behaviour, and
 * captured holds the object that behaviour acts on, whose expected type differs from kind to kind.
 * invoke(Any?) is the entry point. It casts its argument as the kind requires and either answers
 * at once or forwards to invoke(Throwable?), populateDescriptor, dismissAndRun or describeElement,
 * which branch on kind again. When reached through invoke, each helper's else branch stands for
 * one known kind: kind 5 in invoke(Throwable?), 18 in populateDescriptor, 9 in dismissAndRun and
 * 17 in describeElement. If a kind is paired with a captured value of another type, the first cast
 * throws ClassCastException.
 */
@file:OptIn(InternalSerializationApi::class)

package app.async

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.ViewCompat
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.LoadType
import app.ads2.AdManager
import adloader.AdService
import app.databinding.LanguageBinding
import app.dialog2.CallbackDialog
import app.dialog2.RateAppDialog
import app.events.SyncResult
import oc.LanguageItem
import oc.LanguageAdapter
import timber.log.Timber
import app.sync.SyncRunner
import app.tasks.ActivityRunnable
import com.belvarex.doorlock.screenlock.ui.component.finger.FingerPrintActivity
import com.belvarex.doorlock.screenlock.ui.component.language.LanguageActivity
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.ApplyActivity
import java.io.IOException
import java.util.Objects
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.InternalSerializationApi

/**
 * Lambda<Any?>(1) declares an arity of one, matching the single-argument invoke that callers use.
 */
class DispatchLambda(val captured: Any?, val kind: Int) :
    Lambda<Any?>(1),
    (Any?) -> Any?
{
    /**
     * Serves kinds 0, 3 and 5, whose argument is a possibly null Throwable.
     */
    fun invoke(e: Throwable?)
    {
        when (kind)
        {
            0 ->
            {
                fun handleExceptionOrSuccess()
                {
                    // A null e leaves the current state as it is; a non-null e replaces it with
                    // FailedState(e).
                    if (e != null)
                    {
                        (captured as StateOwner).state.value = FailedState(e)
                    }
                }

                handleExceptionOrSuccess()

                // This step runs whether or not e was null, so the owner's entry is dropped on
                // success as well as on failure.
                fun removeFromMap()
                {
                    val owner = captured as StateOwner
                    // The map is keyed by absolute path and shared through the companion, so
                    // removal is done under StateOwner.lock; this serialises it with any other
                    // block that takes the same lock.
                    synchronized(StateOwner.lock) { StateOwner.activeFiles.remove(owner.file.absolutePath) }
                }

                removeFromMap()
                return
            }
            3 ->
            {
                (captured as n1.s_2).b.tryEmit(null)
                return
            }
            else ->
            {
                (captured as CancellableContinuation<Unit>).resumeWith(result = Result.success(value = Unit))
                return
            }
        }
    }

    /**
     * Serves kinds 13, 14, 16 and 18, adding elements or annotations to the builder of a class
     * serial descriptor.
     */
    fun populateDescriptor(builder: ClassSerialDescriptorBuilder)
    {
        when (kind)
        {
            13 ->
            {
                fun buildAnnotations(): List<Annotation>
                {
                    val descriptor = (captured as if_.a<*>).b?.descriptor
                    // When b is null there is no descriptor, and the builder gets an empty
                    // annotation list.
                    return descriptor?.annotations ?: emptyList()
                }

                builder.annotations = buildAnnotations()
                return
            }
            14 ->
            {
                fun buildPolymorphicDescriptor()
                {
                    String.serializer()
                    // Elements are indexed in the order they are added, so "type" is element 0 and
                    // "value" is element 1.
                    builder.element(
                        elementName = "type",
                        descriptor = String.serializer().descriptor
                    )
                    val serializer = captured as if_.f_2
                    builder.element(
                        elementName = "value",
                        descriptor = buildSerialDescriptor(
                            "kotlinx.serialization.Polymorphic<" + (serializer.a.simpleName) + ">",
                            SerialKind.CONTEXTUAL,
                            *arrayOf<SerialDescriptor>(),
                            builder = {}
                        )
                    )
                    builder.annotations = serializer.b
                }

                buildPolymorphicDescriptor()
                return
            }
            16 ->
            {
                fun buildAnnotations(): List<Annotation>
                {
                    // This is an unchecked cast, so a d that is not a List fails here with
                    // ClassCastException.
                    return (captured as mf.c0_2<*>).d as List<Annotation>
                }

                builder.annotations = buildAnnotations()
                return
            }
            else ->
            {
                fun populateDescriptorDetails()
                {
                    val serializer = (captured as if_.a<*>)
                    // Kind 18 adds three elements, which become indices 0, 1 and 2; b!! throws
                    // NullPointerException when b is null, unlike kind 13, which tolerates a null
                    // b.
                    builder.element(
                        elementName = "first",
                        descriptor = serializer.b!!.descriptor
                    )
                    builder.element(
                        elementName = "second",
                        descriptor = (serializer.d as KSerializer<*>).descriptor
                    )
                    builder.element(
                        elementName = "third",
                        descriptor = (serializer.e as KSerializer<*>).descriptor
                    )
                }

                populateDescriptorDetails()
                return
            }
        }
    }

    /**
     * Serves kinds 6 to 9 after invoke has checked that the argument is a View.
     */
    fun dismissAndRun()
    {
        when (kind)
        {
            6 ->
            {
                (captured as CallbackDialog).callback.invoke()
                return
            }
            7 ->
            {
                fun executeActionsAndDismiss()
                {
                    val dialog = captured as CallbackDialog
                    // Kind 7 dismisses the dialog first, so the callback runs after the dismissal
                    // has been requested.
                    dialog.dismiss()
                    dialog.callback.invoke()
                }

                executeActionsAndDismiss()
                return
            }
            8 ->
            {
                (captured as RateAppDialog).dismiss()
                return
            }
            else ->
            {
                fun finishWithResult()
                {
                    val activity = captured as FingerPrintActivity
                    // The result is set before finish(), so RESULT_OK is the result delivered to
                    // the activity that started this one.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }

                finishWithResult()
                return
            }
        }
    }

    /**
     * Single dispatch point: the argument's expected type depends on kind, and kinds with no value
     * of their own return Unit.
     */
    override fun invoke(it: Any?): Any?
    {
        when (kind)
        {
            0 ->
            {
                invoke(e = it as Throwable?)
                return Unit
            }
            1 ->
            {
                val entry = it as Map.Entry<String, View>
                // Kind 1 is a predicate over view entries; it is true only when the view's
                // transition name appears in the captured names.
                return (captured as Iterable<String>).contains(ViewCompat.getTransitionName(entry.value))
            }
            2 ->
            {
                // Kind 2 is a predicate that is true when the argument's a equals the captured
                // LoadType.
                return (it as n1.b_2).a == captured as LoadType
            }
            3 ->
            {
                invoke(e = it as Throwable?)
                return Unit
            }
            4 ->
            {
                fun processLoadStates()
                {
                    val accessor = it as n1.d_2
                    val refresh = LoadType.REFRESH
                    // All three states are read into locals before accessor.b is nulled out below,
                    // so the error checks use the values from before the clear.
                    val refreshState = accessor.b(refresh)
                    val append = LoadType.APPEND
                    val appendState = accessor.b(append)
                    val prepend = LoadType.PREPEND
                    val prependState = accessor.b(prepend)
                    // The LoadStates constructor takes refresh, prepend, append in that order, so
                    // prependState goes second and appendState last.
                    val loadStates = LoadStates(refreshState, prependState, appendState)
                    val refreshFailed = loadStates.refresh is LoadState.Error
                    val states = accessor.b
                    // Every slot of accessor.b is set to null, whatever the outcome of the checks
                    // below.
                    for (i in states.indices)
                    {
                        states[i] = null
                    }
                    if (refreshFailed)
                    {
                        (captured as MutableList<LoadType>).add(element = refresh)
                        // After REFRESH is recorded in the captured list, c is called with REFRESH
                        // and UNBLOCKED.
                        accessor.c(refresh, n1.a.UNBLOCKED)
                    }
                    if (loadStates.append is LoadState.Error)
                    {
                        // Once refresh has failed, append is not added to the list, but a(append)
                        // still runs. For example, if refresh and append are both Error, the list
                        // gets only REFRESH.
                        if (!refreshFailed)
                        {
                            (captured as MutableList<LoadType>).add(element = append)
                        }
                        accessor.a(append)
                    }
                    if (loadStates.prepend is LoadState.Error)
                    {
                        // Prepend follows the same rule as append: it is recorded only if refresh
                        // did not fail, and a(prepend) runs in either case.
                        if (!refreshFailed)
                        {
                            (captured as MutableList<LoadType>).add(element = prepend)
                        }
                        accessor.a(prepend)
                    }
                }

                processLoadStates()
                return Unit
            }
            5 ->
            {
                invoke(e = it as Throwable?)
                return Unit
            }
            6, 7, 8, 9 ->
            {
                // The cast only checks that a View was passed; the view itself is not used.
                it as View
                dismissAndRun()
                return Unit
            }
            10 ->
            {
                fun updateUIAndSelectLanguage()
                {
                    val language = it as LanguageItem
                    val activity = captured as LanguageActivity

                    // Shows the native ad once; every other path only logs.
                    fun handleAds()
                    {
                        // With no loaded native ad, this step falls through to the log line.
                        if (AdManager.nativeLanguage != null)
                        {
                            if (!activity.nativeAdShown)
                            {
                                // The flag is set before the ad is shown, so a second selection in
                                // the same activity only logs instead of showing the ad again.
                                activity.nativeAdShown = true
                                val adService = AdService.getInstance()
                                val nativeAd = AdManager.nativeLanguage
                                val adContainer = (activity.getBinding() as LanguageBinding).adContainer
                                val shimmerContainer = (activity.getBinding() as LanguageBinding).shimmerLayout.shimmerContainer
                                adService.showNativeAd(activity, nativeAd, adContainer, shimmerContainer)
                                return
                            }
                        }
                        else
                        {
                        }
                        val logTree = Timber
                        Objects.toString(AdManager.nativeLanguage)
                        Objects.toString(AdManager.nativeLanguage)
                        // Reached when there is no native ad or when it has already been shown.
                        logTree.d("nativeLanguage " + AdManager.nativeLanguage)
                    }

                    handleAds()

                    fun updateSelectedLanguage()
                    {
                        val adapter =
                            (activity.getBinding() as LanguageBinding).list.adapter as LanguageAdapter?
                        if (adapter != null)
                        {
                            for (item in adapter.items)
                            {
                                // Only items whose code equals the chosen one are marked selected;
                                // all others are cleared.
                                item.isSelected = item.code == language.code
                            }
                            adapter.notifyDataSetChanged()
                        }
                        // The choice is stored on the activity even when the list has no adapter.
                        activity.selectedLanguage = language
                    }

                    updateSelectedLanguage()
                    // After 1300 ms, ActivityRunnable of kind 3 runs on the main thread with this
                    // activity.
                    Handler(Looper.getMainLooper()).postDelayed(
                        ActivityRunnable(activity, 3),
                        1300L
                    )
                }

                updateUIAndSelectLanguage()
                return Unit
            }
            11 ->
            {
                fun doAction(aBoolean: Boolean)
                {
                    // A false argument does nothing; true reloads the preview from the activity's
                    // current photoModel.
                    if (aBoolean)
                    {
                        (captured as ApplyActivity).loadPreview(
                            (captured as ApplyActivity).photoModel
                        )
                    }
                }

                doAction(aBoolean = it as Boolean)
                return Unit
            }
            12 ->
            {
                fun checkConsumedAndSetTrue()
                {
                    val result = it as SyncResult
                    // The handled flag makes this one-shot: a SyncResult seen again does not call
                    // update a second time.
                    if (!result.handled)
                    {
                        val runner = captured as SyncRunner
                        runner.update(runner.get(), true)
                        result.handled = true
                    }
                }

                checkConsumedAndSetTrue()
                return Unit
            }
            13, 14, 16, 18 ->
            {
                populateDescriptor(builder = it as ClassSerialDescriptorBuilder)
                return Unit
            }
            15, 17 ->
            {
                // Kinds 15 and 17 turn an element index into a text such as "id: kotlin.Int".
                return describeElement((it as Number).toInt())
            }
            19 ->
            {
                fun executeFunction()
                {
                    fun processNode()
                    {
                        val node = it as JsonElement
                        val encoder = captured as of.c_2
                        // The key passed to O is the last entry of a, cast to String; an empty a
                        // makes last() throw NoSuchElementException.
                        encoder.O(encoder.a.last() as String, node)
                    }

                    processNode()
                }

                executeFunction()
                return Unit
            }
            20 ->
            {
                it as List<*>
                // Kind 20 ignores the list's contents and returns the captured serializer.
                return captured as KSerializer<*>
            }
            else ->
            {
                fun processExceptionWrapper()
                {
                    // The remaining kinds accept only an IOException and set captured's o to true.
                    it as IOException
                    rf.b_2.a_4
                    (captured as sf.i_2).o = true
                }

                processExceptionWrapper()
                return Unit
            }
        }
    }

    /**
     * Builds "<element name>: <element serial name>" for index i. An index outside the element
     * range throws from the array or descriptor lookup.
     */
    fun describeElement(i: Int): String
    {
        when (kind)
        {
            15 ->
            {
                fun describe(): String
                {
                    val descriptor = captured as kf.h_2
                    // The f and g arrays are read with the same index, so entry i of each must
                    // describe the same element.
                    return descriptor.f[i] + ": " + descriptor.g[i].serialName
                }

                return describe()
            }
            else ->
            {
                fun describe(): String
                {
                    val descriptor = captured as mf.i1_2
                    // The element name comes from the array e, while its serial name comes from
                    // getElementDescriptor(i).
                    return descriptor.e[i] + ": " + descriptor.getElementDescriptor(i).serialName
                }

                return describe()
            }
        }
    }
}
