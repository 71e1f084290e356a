/*
 * Name plus optional int picture; the one-argument constructor leaves pic at 0, which
 * FilterAdapter treats as no picture. Selection starts false.
 */
package flc.ast.bean;

public class FilterBean {
    private String name;
    private int pic;
    private boolean selected;

    public FilterBean(String name) {
        this.name = name;
    }

    public FilterBean(String name, int pic) {
        this.name = name;
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public int getPic() {
        return pic;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
