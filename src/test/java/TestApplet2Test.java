/*
 * JUnit checks on TestApplet2: main must open a window whose applet creates one wave per 5000
 * pixels of area and animates them, start must keep a single running thread that stop ends, and
 * paint before init must draw only the waiting message.
 */
import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.Test;

public class TestApplet2Test {

    // main が開いたウィンドウで連心が動き出す
    @Test
    public void mainAnimatesWaves() throws Exception {
        TestApplet2.main( new String[0] );
        // This assumes the window opened by main is the first entry in Frame.getFrames().
        Frame f = Frame.getFrames()[0];
        TestApplet2 applet = (TestApplet2) f.getComponent(0);
        try{
            Dimension d = applet.getSize();
            // Integer division, so a 500 by 400 applet must hold 40 waves.
            assertEquals( d.width * d.height / 5000, applet.waveList.length );

            boolean grown = false;
            // Polls up to 50 times at 100 ms, giving the animation about five seconds to grow any
            // radius.
            for( int n = 0; n < 50 && !grown; n++ ){
                Thread.sleep(100);
                for( Wave w : applet.waveList ){
                    grown |= w.r > 0;
                }
            }
            assertTrue( grown );
        } finally {
            // Runs even when an assertion fails, so the thread and window never leak into later
            // tests.
            applet.stop();
            f.dispose();
        }
    }

    @Test
    public void startStartsOneThreadAndStopEndsIt() throws Exception {
        TestApplet2 applet = new TestApplet2();
        applet.init();
        applet.start();
        Thread first = applet.t;
        applet.start();
        assertSame( first, applet.t );

        // stop() のすぐ後の start() でも古いスレッドは終わる
        applet.stop();
        applet.start();
        Thread second = applet.t;
        // The join waits at most two seconds, and the old thread must have ended even though a new
        // one was started right after stop.
        first.join(2000);
        assertFalse( first.isAlive() );

        applet.stop();
        second.join(2000);
        assertFalse( second.isAlive() );
    }

    // init() の前は準備中の文字だけを描く
    @Test
    public void paintBeforeInitDrawsWaitingMessage() {
        BufferedImage expected = image();
        expected.getGraphics().drawString( "準備中ですしばらくお待ちください", 10, 20 );

        BufferedImage actual = image();
        new TestApplet2().paint( actual.getGraphics() );

        assertArrayEquals( pixels(expected), pixels(actual) );
        // Comparing with a blank image proves the text really drew pixels, so the equality above
        // is not trivially true.
        assertFalse( Arrays.equals( pixels(image()), pixels(actual) ) );
    }

    static BufferedImage image() {
        return new BufferedImage( 400, 40, BufferedImage.TYPE_INT_ARGB );
    }

    static int[] pixels( BufferedImage img ) {
        return img.getRGB( 0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth() );
    }
}
