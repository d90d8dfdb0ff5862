/*
 * On click, passes the held raw result and flag to ScanResultActivity.Launcher.start, using the
 * fragment's activity.
 */
package app.core

import android.view.View
import com.pelsarel.android.aiqrcode.ui.scan.ScanFragment
import com.pelsarel.android.aiqrcode.ui.scan.ScanResultActivity

/** Opens a bulk-scanned code's result screen. */
class ScanClickListener(
    private val fragment: ScanFragment,
    private val rawResult: RawResult,
    private val resultFlag: Boolean
) : View.OnClickListener {
    override fun onClick(v: View) {
        // requireActivity throws if the fragment is no longer attached when the click arrives.
        ScanResultActivity.Launcher.start(fragment.requireActivity(), rawResult, resultFlag)
    }
}
