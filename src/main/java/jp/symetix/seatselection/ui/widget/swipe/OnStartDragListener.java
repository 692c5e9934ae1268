package jp.symetix.seatselection.ui.widget.swipe;

import androidx.recyclerview.widget.RecyclerView;

/**
 * リサイクラービューのドラッグイベント待ち受けのインターフェース
 */
public interface OnStartDragListener {
    /**
     * ユーザーが操作開始の場合にタッチされたホルダーが、リサイクラービューのドラッグを開始を要求するメソッド
     *
     * @param viewHolder リサイクラービューホルダー
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
