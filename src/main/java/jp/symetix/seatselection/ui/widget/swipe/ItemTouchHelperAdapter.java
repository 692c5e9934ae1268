package jp.symetix.seatselection.ui.widget.swipe;

/**
 * リサイクラービューのアイテム操作のアダプター
 * アイテムの入れ替えの結果が渡されます
 */
public interface ItemTouchHelperAdapter {

    /**
     * ドラッグ&ドロップ
     */
    void onItemMove(int fromPosition, int toPosition);

    /**
     * スワイプで削除
     */
    void onItemDismiss(int position);
}
