/*
 * A final ArrayList of Item that narrows the Object-typed contains, indexOf, lastIndexOf and
 * remove to Item arguments. An Item is forwarded to a typed helper that calls the ArrayList
 * version. Any other argument, null included, gets false or -1 without a search, even if the list
 * holds null.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList extends ArrayList<Item> implements ItemCollection {

    /**
     *创建一个指定容量的对象
     *
     * @param capacity 项目容量
     */
    public ItemList(int capacity){
        super(capacity);
    }

    /**
     * 检查参数项是否可以在此列表中找到
     *
     * @param item 项目到搜索
     * @return 找到返回true，否则false
     */
    public boolean containsItem(Item item) {
        return super.contains(item);
    }

    /**
     * instanceof is false for null, so contains(null) is false here.
     */
    @Override
    public final boolean contains(Object o) {
        if (o instanceof Item){
            return containsItem((Item) o);
        }

        return false;
    }

    /**
     * 返回列表中元素的个数
     *
     * @return 列表的大小
     */
    public int sizeOf(){
        return super.size();
    }

    /**
     * 将项目物品的第一个索引返回到此列表中，或者-1如果列表不包含项目值。
     *
     * @param item 要查找的项目
     * @return 索引
     */
    public int indexOfItem(Item item){
        return super.indexOf(item);
    }

    /**
     * 返回指定项目i的最后一个索引在这个列表中，或者-1如果列表不包含项目值。
     *
     * @param item 要查找的项目
     * @return 实际索引
     */
    public int lastIndexOfItem(Item item){
        return super.lastIndexOf(item);
    }

    @Override
    public final int indexOf(Object item){
        if (item instanceof Item){
            return indexOfItem((Item) item);
        }

        return -1;
    }

    /**
     * 从这个列表中删除指定的元素。
     *
     * @param item 要删除的项目
     * @return true 如果删除，否则false
     */
    public boolean removeItem(Item item){
        return super.remove(item);
    }

    @Override
    public final int lastIndexOf(Object item){
        if (item instanceof Item){
            return lastIndexOfItem((Item) item);
        }

        return -1;
    }

    /**
     * Only remove(Object) is narrowed; the inherited remove(int) still removes by index.
     */
    @Override
    public final boolean remove(Object item){
        if (item instanceof Item){
            return removeItem((Item) item);
        }

        return false;
    }

    /**
     * sizeOf calls super.size(), so this delegation does not loop.
     */
    @Override
    public final int size(){
        return sizeOf();
    }
}
