/*
 * Spinner-style adapter that shows each string in items as one item_gws_srno row, both in the
 * closed view and in the drop-down list.
 */
package `in`.gov.eldazo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import `in`.gov.eldazo.R

class GwsSerialNoAdapter(
    context: Context,
    private val items: List<String>
) : ArrayAdapter<String>(context, 0,items) {


    override fun getDropDownView(
        position: Int, convertView: View?, parent: ViewGroup
    ): View {
        // Reuses convertView when one is given and inflates only when it is null. Because both
        // view methods bind the text themselves, the resource id 0 passed to ArrayAdapter is never
        // used for these rows.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_gws_srno, parent, false)
        val item = getItem(position)
        view.findViewById<TextView>(R.id.itemGwsSrNo).text = item
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Uses the same binding as the drop-down, so the selected value looks like its list entry.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_gws_srno, parent, false)
        val item = getItem(position)
        view.findViewById<TextView>(R.id.itemGwsSrNo).text = item
        return view
    }

    private fun createViewFromResource(
        position: Int, convertView: View?, parent: ViewGroup
    ): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_gws_srno, parent, false)
        val item = getItem(position)
        view.findViewById<TextView>(R.id.itemGwsSrNo).text = item
        return view
    }
}
