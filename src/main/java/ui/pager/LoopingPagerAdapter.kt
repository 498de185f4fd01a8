/*
 * Base PagerAdapter that can loop by adding one extra page at each end and mapping pager positions
 * back to item indices. It recycles one detached view per view type. Subclasses create and bind
 * the views. setItems resets the cache and turns looping on only when there is more than one item.
 */
package ui.pager

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

internal abstract class LoopingPagerAdapter<T> constructor(
    private val context: Context,
    itemList: List<T>,
    private val loopEnabled: Boolean,
) : PagerAdapter() {
  private var items: List<T>? = null
  private var isNotifying = false
  /**
   * Holds at most one view per view type, because put overwrites any earlier view of that type.
   */
  private var viewCache = SparseArray<View>()
  private var loopActive = true

  init {
    setItems(itemList)
  }

  fun setItems(items: List<T>?) {
    this.items = items
    viewCache = SparseArray()

    loopActive = items != null && items.size > 1
    notifyDataSetChanged()
  }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    val realPosition = if (loopEnabled && loopActive) getRealPosition(position) else position
    val view: View = obj as View
    container.removeView(view)

    // During notifyDataSetChanged every page is dropped (POSITION_NONE), so those views are not
    // cached.
    if (!isNotifying) {
      viewCache.put(getItemViewType(realPosition), view)
    }
  }

  override fun getCount(): Int {
    val count: Int = realCount
    // Adds two extra pages, so 3 items give a count of 5.
    return if (loopEnabled && loopActive) count + 2 else count
  }

  override fun getItemPosition(obj: Any): Int = POSITION_NONE

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val realPosition = if (loopEnabled && loopActive) getRealPosition(position) else position

    val viewType = getItemViewType(realPosition)
    // Reuses a cached view of the same type and removes it from the cache so it is not handed out
    // twice.
    val view: View = if (viewCache.get(viewType, null) == null) {
      createView(viewType, container, realPosition)
    } else {
      val cachedView = viewCache.get(viewType)
      viewCache.remove(viewType)
      cachedView
    }

    bindView(view, realPosition, viewType)
    container.addView(view)

    return view
  }

  override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

  override fun notifyDataSetChanged() {
    isNotifying = true
    super.notifyDataSetChanged()
    isNotifying = false
  }

  open fun getItemViewType(position: Int): Int = 0

  val realCount: Int
    get() = items?.size ?: 0

  fun getRealPosition(position: Int): Int {
      var realPosition = position

      if (!loopEnabled || !loopActive) {
          return realPosition
      }

      // Recalculate position for infinite loop
      if (realPosition == 0) {
          // With 3 items the count is 5: position 0 shows item 2, position 4 shows item 0, and
          // positions 1 to 3 show items 0 to 2.
          realPosition = count - 3
      } else if (realPosition > count - 2) {
          realPosition = 0
      } else {
          realPosition--
      }

      return realPosition
  }

  abstract fun createView(viewType: Int, container: ViewGroup, position: Int): View

  abstract fun bindView(view: View, position: Int, viewType: Int)
}
