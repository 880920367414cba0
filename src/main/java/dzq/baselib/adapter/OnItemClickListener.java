/*
 * Callback for clicks and long clicks on an item, receiving its data and position.
 */
package dzq.baselib.adapter;

public interface OnItemClickListener<Data> {

  void onItemClick(Data data, int position);

  boolean onItemLongClick(Data data, int position);

}
