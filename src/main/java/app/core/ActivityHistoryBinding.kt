package app.core

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Views of the history screen (layout 0x7f0d001f). */
class ActivityHistoryBinding(
    val root: FrameLayout,
    val emptyLayout: LinearLayout,
    val historyList: RecyclerView,
    val emptyButton: TextView
)
