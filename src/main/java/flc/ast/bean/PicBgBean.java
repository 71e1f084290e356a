/*
 * Holds a fixed int picture and a selection flag that starts false and is changed through
 * setSelected.
 */
package flc.ast.bean;

public class PicBgBean {
    private int pic;
    private boolean selected;

    public PicBgBean(int pic) {
        this.pic = pic;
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
