// Stand-in for Material MonthsPagerAdapter's calendar bounds (shrunk API as called here).
package app.core;

public class ScrollHelper {

    public MonthRange range;

    /** The months shown, from start on. */
    public static class MonthRange {
        public MonthSelection start;

        public int indexOf(MonthSelection month) {
            return (month.year - start.year) * 12 + month.month - start.month;
        }
    }
}
