package flc.ast.utils;

import java.util.List;

/**
 * The movie data that the resource server sends with each bean.
 */
public class MyStkResMovieExtra {
    /**
     * This class is passed to the resource fetch as the type of each bean's extra data.
     */
    public String releaseDate;
    public List<MyActorBean> actorList;

    public static class MyActorBean {
        public String name;
    }
}
