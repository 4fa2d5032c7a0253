/*
 * Binds ringtone list rows and drives one shared MediaPlayer for the row at selectPos. Tapping the
 * selected row's play icon pauses or resumes it. Tapping any other row releases the old player,
 * creates one for that row's sound, starts it and rebinds all rows so only the new row shows the
 * playing icon. A completion listener clears isPlaying and resets the icon, menu taps go to the
 * listener given to setOnMenuClickListener, and cancelAll stops and releases the player.
 */
package com.melridex.funnyringtones.adapter

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melridex.funnyringtones.R
import com.melridex.funnyringtones.bean.model.RingtoneInfo
import com.melridex.funnyringtones.util.BtnUtils
import kotlinx.android.synthetic.main.item_ringtone.view.*

class RingtoneAdapter(list: MutableList<RingtoneInfo>) :
    BaseQuickAdapter<RingtoneInfo, BaseViewHolder>(R.layout.item_ringtone, list) {
    // One player shared by all rows, replaced each time a different row is tapped.
    var mMediaPlayer: MediaPlayer? = null
    // Adapter position of the row whose sound is loaded; -1 matches no row, so every row starts
    // with the stop icon.
    var selectPos = -1
    // Toggle state for the selected row, used by the click handler to choose between pause and
    // start.
    var isPlaying = false

    private var onMenuClickListener: OnMenuClickListener? = null

    override fun convert(helper: BaseViewHolder, item: RingtoneInfo) {
        // bgType values other than these five leave the background as it is.
        when (item.bgType) {
            257 -> helper.itemView.setBackgroundResource(R.mipmap.ic_list_item_bg)
            258 -> helper.itemView.setBackgroundResource(R.mipmap.ic_list_item_bg_1)
            259 -> helper.itemView.setBackgroundResource(R.mipmap.ic_list_item_bg_2)
            260 -> helper.itemView.setBackgroundResource(R.mipmap.ic_list_item_bg_3)
            261 -> helper.itemView.setBackgroundResource(R.mipmap.ic_list_item_bg_4)
        }
        helper.itemView.tv_result_title.text = item.name

        // The icon is chosen from the player's own state rather than isPlaying, so a paused sound
        // shows the stop icon after a rebind.
        if (selectPos == helper.layoutPosition) {
            if (mMediaPlayer?.isPlaying == true) {
                // The rebound view gets its own completion listener so its icon returns to stop
                // and the next tap plays again when the sound ends.
                mMediaPlayer?.setOnCompletionListener {
                    isPlaying = false
                    helper.itemView.iv_item_play.setImageResource(R.mipmap.ic_list_stop)
                }
                helper.itemView.iv_item_play.setImageResource(R.mipmap.ic_list_play)
            } else {
                helper.itemView.iv_item_play.setImageResource(R.mipmap.ic_list_stop)
            }

        } else {
            helper.itemView.iv_item_play.setImageResource(R.mipmap.ic_list_stop)
        }

        helper.itemView.iv_item_play.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Taps that BtnUtils.isValidClick rejects do nothing.
                if (BtnUtils.isValidClick()) {
                    // Same row: pause keeps the playback position, so the next start resumes from
                    // there.
                    if (selectPos == helper.layoutPosition) {
                        if (isPlaying) {
                            mMediaPlayer?.pause()
                            isPlaying = false
                            helper.itemView.iv_item_play.setImageResource(R.mipmap.ic_list_stop)
                        } else {
                            isPlaying = true
                            mMediaPlayer?.start()
                            helper.itemView.iv_item_play.setImageResource(R.mipmap.ic_list_play)
                        }
                    } else {
                        // Different row, for example row 5 tapped while row 2 plays: selectPos
                        // becomes 5, the old player is released before the new one is built, and
                        // notifyDataSetChanged rebinds row 2 with the stop icon.
                        selectPos = helper.layoutPosition
                        mMediaPlayer?.release()
                        // MediaPlayer.create returns null if the sound cannot be prepared; the ?.
                        // calls below then do nothing.
                        mMediaPlayer = MediaPlayer.create(context, item.resId)
                        mMediaPlayer?.setOnCompletionListener {
                            isPlaying = false
                            helper.itemView.iv_item_play.setImageResource(R.mipmap.ic_list_stop)
                        }
                        mMediaPlayer?.start()
                        helper.itemView.iv_item_play.setImageResource(R.mipmap.ic_list_play)
                        isPlaying = true
                        notifyDataSetChanged()
                    }
                }
            }
        })

        // A tap anywhere on the row is routed through the play icon, so the same click filter and
        // toggle apply.
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                helper.itemView.iv_item_play.performClick()
            }
        })

        // Passes the row's current position and item; nothing happens if no listener was set.
        helper.itemView.iv_menu.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                if (BtnUtils.isValidClick()) {
                    onMenuClickListener?.onMoreClick(helper.layoutPosition, item)
                }
            }
        })
    }

    // selectPos and isPlaying keep their values after this.
    fun cancelAll() {
        mMediaPlayer?.stop()
        mMediaPlayer?.release()
    }

    fun setOnMenuClickListener(onClickListener: OnMenuClickListener) {
        this.onMenuClickListener = onClickListener
    }

    interface OnMenuClickListener {
        fun onMoreClick(position: Int, info: RingtoneInfo)
    }
}
