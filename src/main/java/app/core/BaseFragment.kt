/*
 * Every generator form shares one LiveData for the typed text, reachable under several alias
 * getters, plus a mutable contentUri for content a form builds itself. getFormat defaults to QR
 * codes, and buildUri falls back from contentUri to the published text. The top-level helpers set
 * a LiveData value and backslash-escape separators, so "a;b" becomes "a\;b".
 */
package app.core

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.zxing.BarcodeFormat

/**
 * A generator form. It publishes what is typed (null while the form is incomplete), which enables
 * the generate button, and gives the content to encode.
 */
abstract class BaseFragment : Fragment() {
    /**
     * listener, inputValue and inputListener all return this same object, so a value set through
     * any one of them is seen through all.
     */
    val generateButtonEnabled = MutableLiveData<String?>(null)
    val listener: MutableLiveData<String?> get() = generateButtonEnabled
    val inputValue: MutableLiveData<String?> get() = generateButtonEnabled
    val inputListener: MutableLiveData<String?> get() = generateButtonEnabled

    /** Content a form sets as it is typed; forms that build it from several fields override buildUri. */
    var contentUri: String? = null
    var currentUrl: String?
        get() = contentUri
        set(value) { contentUri = value }

    open fun getFormat(): BarcodeFormat = BarcodeFormat.QR_CODE

    /**
     * contentUri wins when it is set, then the published value; with both null the result is
     * empty, never null.
     */
    open fun toIcsString(): String = contentUri ?: generateButtonEnabled.value.orEmpty()

    /** The content to encode. */
    open fun buildUri(): String = toIcsString()

    /** Publishes what is typed in [field] as it changes (null while it is empty). */
    fun publishInput(field: EditText) {
        // Fires after every edit; an empty or null Editable publishes null rather than an empty
        // string.
        field.doAfterTextChanged { generateButtonEnabled.update(if (it.isNullOrEmpty()) null else it.toString()) }
    }
}

/**
 * Uses setValue, so it must be called on the main thread; postValue is not used.
 */
fun MutableLiveData<String?>.update(content: String?) {
    value = content
}

fun MutableLiveData<String?>.onContentChanged(content: String?) = update(content)

/** Escapes the characters MECARD and WIFI codes use as separators. */
fun meCardEscape(value: CharSequence?): String = value?.toString().orEmpty().replace(Regex("([\\\\;,:\"])"), "\\\\$1")
