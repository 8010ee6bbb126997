/*
 * Plain holder for one category row: id, name and translation.
 */
package unnamed;

public final class Category
{
    //region Public
    public int id = 0;
    public String name = "";
    public String translation = "";
    //endregion
}
