/*
 * Mutable record of one phrase row; its string fields start empty rather than null, and its
 * numeric fields start at zero.
 */
package unnamed;

public final class Phrase
{
    //region Public
    public int id = 0;
    public String thai = "";
    public String khmer = "";
    public String english = "";
    public String pronunciation = "";
    public String audioPath = "";
    public int favorite = 0;
    public String categoryId = "";
    //endregion
}
