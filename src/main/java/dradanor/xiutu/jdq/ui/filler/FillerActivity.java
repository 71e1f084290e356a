/*
 * An Android screen whose only framework-called entry is onCreate, which calls the superclass and
 * then sets one layout as its content. The other public methods stand apart from that flow: they
 * share no fields and do not call each other. Each one prints a fixed line to standard output,
 * returns a fresh Date, throws a wrapped exception, or counts through an empty loop.
 */
package dradanor.xiutu.jdq.ui.filler;

import android.app.Activity;
import android.os.Bundle;

import dradanor.xiutu.jdq.R;

import java.util.Date;

public class FillerActivity extends Activity{
  /**
   * Prints "Hello" and ignores args, so any array, or null, gives the same output; sayHelloTwo
   * through sayHelloNine below behave the same way.
   */
  public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads the wall clock once into now, then reads it again separately for each test, so the two
     * comparisons can see different times. For example, with now = 1000, a second read of 1000
     * fails the first test; a third read of 1000 then prints the stood-still line, while a third
     * read of 1001 falls to the last branch. The first branch is reached only if the system clock
     * is set back between reads.
     */
    public void checkTimeOne() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date holding the moment of the call; each call creates a separate object.
     */
    public Date getCurrentDateOne() {
        return new Date();
    }

    public Date getCurrentDateTwo() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException with it as the cause, so callers need no throws clause.
     */
    public void throwFailureOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentDateThree() {
        return new Date();
    }

  @Override

    public void onCreate(Bundle savedInstanceState) {

       // super.onCreate must run first, because the Activity base class requires this call and
       // fails the launch without it; the layout is set only after it.
       super.onCreate(savedInstanceState);

    setContentView(R.layout.ic_dradanor_xiutu_jdq_ui_zycvdw22_activity_zudtwg6);    }

    public void throwFailureTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same three-read clock check as checkTimeOne; checkTimeThree through checkTimeSix repeat it.
     */
    public void checkTimeTwo() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeThree() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCurrentDateFour() {
        return new Date();
    }

    public Date getCurrentDateFive() {
        return new Date();
    }

    public void checkTimeFour() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeFive() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void checkTimeSix() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwFailureFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public Date getCurrentDateSix() {
        return new Date();
    }

    public Date getCurrentDateSeven() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body, so it has no result or side effect; the other
     * spinLoop methods are the same.
     */
    public void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    public void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    public void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    public void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }

    public void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
            //do nothing
        }
    }
}
