package helper;

import flc.ast.bean.MyRecordBean;

import java.util.Comparator;

/**
 * Orders history groups newest day first; the days are "yyyy年MM月dd日", so text order is date
 * order.
 */
public class RecordComparator implements Comparator<MyRecordBean> {
    @Override
    public int compare(MyRecordBean o1, MyRecordBean o2) {
        // Comparing o2 to o1 reverses the order, so the newest comes first. A null time throws.
        return o2.time.compareTo(o1.time);
    }
}
