package flc.ast.bean;

/**
 * A viewed movie with the time it was opened, stored as JSON under "HISTORY_RECORD"; it holds the
 * same fields as a favourite.
 */
public class MyHistoryBean extends MyCollBean {

    /**
     * Adds no fields; it differs from MyCollBean only in its type.
     */
    public MyHistoryBean(int id, String time, String thumbUrl, String name, String actor, String releaseDate, String actorNames, String desc, boolean selected) {
        super(id, time, thumbUrl, name, actor, releaseDate, actorNames, desc, selected);
    }
}
