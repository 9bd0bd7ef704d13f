/*
 * Fills a spinner with five decoded strings and wires up its listeners. Touching the spinner hides
 * it, and its next focus change shows it again. Selecting an item has no effect.
 */
package app.spinner

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import app.cleanup.CleanupLayoutIds
import app.cleanup.CleanupViewIds
import app.codec.base64.Base64Decoder
import app.codec.StringDecoder

class CleanupSpinnerActivity : Activity() {
	
	val items = mutableListOf<String>()
	var spinner: Spinner? = null
	var adapter: ArrayAdapter<String>? = null
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(CleanupLayoutIds.cleanup_app_manager_spiner)
		
		// The items are added before the adapter is built, so the spinner starts out with all five
		// entries.
		items.add(StringDecoder.decode(byteArrayOf(), 61))
		items.add(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 133))
		items.add(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 144))
		items.add(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 188))
		items.add(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 131))
		
		spinner = findViewById(CleanupViewIds.spinner1)
		adapter = ArrayAdapter<String>(this, CleanupLayoutIds.simple_spinner_item, items)
		// Rows in the open dropdown use a different layout from the closed spinner's row.
		adapter!!.setDropDownViewResource(CleanupLayoutIds.simple_spinner_dropdown_item)
		spinner!!.setAdapter(adapter)
		spinner!!.onItemSelectedListener = ItemSelectListener()
		spinner!!.setOnTouchListener(TouchListener)
		spinner!!.setOnFocusChangeListener(FocusChangeListener)
	}
	
	/**
	 * Both callbacks are empty, so a selection changes nothing.
	 */
	class ItemSelectListener : AdapterView.OnItemSelectedListener {
		override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
		}
		
		override fun onNothingSelected(parent: AdapterView<*>?) {
		}
	}
	
	// Hides the touched view; it is shown again by FocusChangeListener.
	object TouchListener : View.OnTouchListener {
		/**
		 * Returning false leaves the touch unconsumed, so the spinner still handles it after it is
		 * hidden.
		 */
		override fun onTouch(v: View, event: MotionEvent?): Boolean {
			v.visibility = View.INVISIBLE
			return false
		}
	}
	
	object FocusChangeListener : View.OnFocusChangeListener {
		override fun onFocusChange(v: View, hasFocus: Boolean) {
			// hasFocus is ignored, so both gaining and losing focus make the view visible.
			v.visibility = View.VISIBLE
		}
	}
}
