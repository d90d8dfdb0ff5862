package app.core

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView

/** Views of the generator's start screen (layout 0x7f0d001d); the root is taken but not kept, nothing reads it later. */
class GenerateBinding(
    root: ScrollView,
    val cardType0: CardView,
    val clipCard: CardView,
    val clipText: TextView,
    val cardType1: CardView,
    val cardType2: CardView,
    val cardType11: CardView,
    val cardType10: CardView,
    val cardType4: CardView,
    val recentHistoryCard: LinearLayout,
    val recentHistoryContainer: CardView,
    val recentHistoryText: TextView,
    val historyViewCard: FrameLayout,
    val recentHistoryViewText: TextView,
    val shareOption: TextView,
    val cardType6: CardView,
    val cardType7: CardView,
    val cardType8: CardView,
    val cardType9: CardView
)
