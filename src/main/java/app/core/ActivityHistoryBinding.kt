package app.core

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Views of the history screen (layout 0x7f0d001f); the root is taken but not kept, nothing reads it later. */
class ActivityHistoryBinding(
    root: FrameLayout,
    val emptyLayout: LinearLayout,
    val historyList: RecyclerView,
    val emptyButton: TextView
)
