package app.docscanner.ui

import com.example.test.Activity.Document.LanguageSelectionActivity
import com.example.test.Model.LanguageItem
import app.documents.CountryVoiceAdapter
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the "countries voice" JSON asset, maps it to a list of [LanguageItem],
 * constructs a [CountryVoiceAdapter], and runs [BindAdapterCoroutine] on the
 * main dispatcher.
 */
class CountryVoiceLoader(private val activity: LanguageSelectionActivity) {

    /**
     * The asset is read and parsed on the caller's dispatcher. Only the binding step switches to
     * Main.
     */
    suspend fun load() {
        val stream = activity.application.assets.open("countries_voice.json")
        // `use` closes the asset stream even when reading throws.
        val jsonText = stream.bufferedReader().use { it.readText() }

        val items: List<LanguageItem> = Gson()
            .fromJson(jsonText, Array<LanguageItem>::class.java)
            .toList()

        val adapter = CountryVoiceAdapter(activity, items)

        // The adapter is built before the switch, so only the binding runs on the main thread.
        withContext(Dispatchers.Main, BindAdapterCoroutine(activity, adapter, null) as suspend CoroutineScope.() -> Any)
    }
}
