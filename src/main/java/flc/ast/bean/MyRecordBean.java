package flc.ast.bean;

import java.util.List;

/**
 * One day of the history: the day and the movies viewed on it.
 */
public class MyRecordBean {
    public String time;
    /**
     * That day's rows; RecordAdapter shows them in an inner list.
     */
    public List<MyCollBean> collBeans;

    public MyRecordBean(String time, List<MyCollBean> collBeans) {
        this.time = time;
        this.collBeans = collBeans;
    }
}
