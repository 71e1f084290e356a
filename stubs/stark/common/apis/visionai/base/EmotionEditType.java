// Stand-in for the maker's vision AI SDK (stark.common.apis): the emotions a face can be given.
package stark.common.apis.visionai.base;

public enum EmotionEditType {
    BIG_LAUGH, POUTING, SAD, ANGRY;

    public static EmotionEditType get(int index) {
        return values()[index];
    }
}
