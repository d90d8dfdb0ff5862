/*
 * Binds each barcode format's name to a chip and marks the chip at selectedPosition as selected;
 * this starts at the first item. A tap stores the new position, redraws every chip and reports the
 * format through onSelected.
 */
package app.core

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.pelsarel.android.aiqrcode.R

/** The barcode form's format chips; a tapped chip becomes the selected format. */
class FormatAdapter(
    var items: List<BarcodeFormat>,
    private val context: Context,
    private val onSelected: (BarcodeFormat) -> kotlin.Unit
) : RecyclerView.Adapter<FormatAdapter.Holder>() {
    var selectedPosition: Int = 0

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.view_format_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.textView.text = items[position].name
        holder.textView.isSelected = position == selectedPosition
        holder.textView.setOnClickListener {
            // adapterPosition is read at tap time rather than using the bound position, so the
            // index matches the item's current place. notifyDataSetChanged rebinds all rows, so
            // the previous chip loses its selected state.
            selectedPosition = holder.adapterPosition
            notifyDataSetChanged()
            onSelected(items[selectedPosition])
        }
    }
}
