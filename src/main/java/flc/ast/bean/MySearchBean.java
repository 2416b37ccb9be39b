package flc.ast.bean;

/**
 * A search term of the search history.
 */
public class MySearchBean {
    private String text;

    /**
     * The term is kept as entered. There is no setter, so it is fixed once made.
     */
    public MySearchBean(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
