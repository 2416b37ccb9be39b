// Stand-in for the vendor SDK's resource bean; written for this project from its callers.
package stark.common.bean;

/** One resource (a movie) as served by the resource server. */
public class StkResBean {
    private int id;
    private String name;
    private String thumbUrl;
    private String desc;
    private String actor;
    private String url;
    private int score_total;
    private int score_count;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getActor() {
        return actor;
    }

    public String getUrl() {
        return url;
    }

    public int getScore_total() {
        return score_total;
    }

    public int getScore_count() {
        return score_count;
    }

    /** Local UI flag; never sent by the server. */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
