package cc.shinichi.library.view.listener

import android.view.MotionEvent
import android.view.View

/**
 * onDrag reports the image area's vertical offset for each event; onDragEnd follows once the drag
 * finishes.
 */
abstract class OnPageDragListener {
    /**
     * 关闭和滑动显示图片Translation的监听事件
     *
     * @param parentView   当前View
     * @param event        当前事件
     * @param translationY 图片区域移动距离
     */
    abstract fun onDrag(parentView: View, event: MotionEvent, translationY: Float)

    /**
     * 滑动结束后处理事件
     *
     * @param parentView 当前View
     */
    abstract fun onDragEnd(parentView: View)
}
