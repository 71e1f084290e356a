/*
 * Holds an int picture and a name fixed at construction, plus a selection flag that starts false
 * and changes only through setSelected.
 */
package flc.ast.bean;

public class CutoutTemplateBean {
    private int pic;
    private String name;
    private boolean selected;

    public CutoutTemplateBean(int pic, String name) {
        this.pic = pic;
        this.name = name;
    }

    public int getPic() {
        return pic;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
