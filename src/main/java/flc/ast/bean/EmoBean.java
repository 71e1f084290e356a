/*
 * Holds an int emo value and a name fixed at construction, with a selection flag that starts false
 * until setSelected changes it.
 */
package flc.ast.bean;

public class EmoBean {
    private int emo;
    private String name;
    private boolean selected;

    public EmoBean(int emo, String name) {
        this.emo = emo;
        this.name = name;
    }

    public int getEmo() {
        return emo;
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
