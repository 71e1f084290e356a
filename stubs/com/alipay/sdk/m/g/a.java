// Stand-in for the 3x3 matrix class that PhotoClipsActivity borrows from the Alipay SDK's
// shrunk code: built from nine row-major values, f() is its inverse, e() its values.
package com.alipay.sdk.m.g;

public class a {
    private final float[] m;

    public a(float[] values) {
        m = values.clone();
    }

    public a f() {
        float det = m[0] * (m[4] * m[8] - m[5] * m[7]) - m[1] * (m[3] * m[8] - m[5] * m[6])
                + m[2] * (m[3] * m[7] - m[4] * m[6]);
        return new a(new float[]{
                (m[4] * m[8] - m[5] * m[7]) / det, (m[2] * m[7] - m[1] * m[8]) / det, (m[1] * m[5] - m[2] * m[4]) / det,
                (m[5] * m[6] - m[3] * m[8]) / det, (m[0] * m[8] - m[2] * m[6]) / det, (m[2] * m[3] - m[0] * m[5]) / det,
                (m[3] * m[7] - m[4] * m[6]) / det, (m[1] * m[6] - m[0] * m[7]) / det, (m[0] * m[4] - m[1] * m[3]) / det});
    }

    public float[] e() {
        return m.clone();
    }
}
