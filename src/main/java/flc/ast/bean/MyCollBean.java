/*
 * Plain holder whose public fields callers read and write directly; the constructor copies all
 * nine arguments in the order given.
 */
package flc.ast.bean;

/**
 * A favourite movie, stored as JSON under "MY_COLL"; also a row of the history groups.
 */
public class MyCollBean {
    public int id;
    public String time;
    public String thumbUrl;
    public String name;
    public String actor;
    public String releaseDate;
    public String actorNames;
    public String desc;
    /**
     * Edit-mode mark for history rows: RecordAdapter reports its value on a tap and then inverts
     * it.
     */
    public boolean selected;

    public MyCollBean(int id, String time, String thumbUrl, String name, String actor, String releaseDate, String actorNames, String desc, boolean selected) {
        this.id = id;
        this.time = time;
        this.thumbUrl = thumbUrl;
        this.name = name;
        this.actor = actor;
        this.releaseDate = releaseDate;
        this.actorNames = actorNames;
        this.desc = desc;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }
}
