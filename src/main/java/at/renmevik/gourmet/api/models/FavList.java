/*
 * Favourite list item with a name and a count; toString shows both.
 */
package at.renmevik.gourmet.api.models;

public class FavList extends BaseJsonItem {

   public String name;
   
   public int count;

   @Override
   public String toString() {
      return "FavList [name=" + name + ", count=" + count + "]";
   }
}
