/*
 * Mutable swatch: a colour string for Color.parseColor and a selection flag.
 */
package flc.ast.bean;

public class ColorBean {
    public String color;
    public boolean selected;

    public ColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
