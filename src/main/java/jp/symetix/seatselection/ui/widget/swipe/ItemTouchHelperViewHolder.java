package jp.symetix.seatselection.ui.widget.swipe;

/**
 * ドラッグなどの操作のホルダーインターフェース
 */
public interface ItemTouchHelperViewHolder {
    /**
     * 選択開始する時に呼ばれる
     */
    void onItemSelected();

    /**
     * 選択解除された時に呼ばれる
     */
    void onItemClear();
}
