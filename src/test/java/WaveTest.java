/*
 * Checks Wave: next grows r by one per call up to RMAX, then resets it to 0 inside the given
 * bounds, and paint draws an outline of radius 2r in clist[r].
 */
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class WaveTest {

    @Test
    public void nextGrowsToRmaxThenComesBackInside() {
        Wave w = new Wave( 30, 20 );
        w.r = 1;
        for( int r = 2; r <= Wave.RMAX; r++ ){
            w.next();
            assertEquals( r, w.r );
        }
        w.next();
        assertEquals( 0, w.r );
        // After the reset the centre must lie within the 30 by 20 area passed to the constructor.
        assertTrue( 0 <= w.x && w.x < 30 && 0 <= w.y && w.y < 20 );
    }

    @Test
    public void paintDrawsCircleOfRadiusTwiceR() {
        BufferedImage img = new BufferedImage( 200, 200, BufferedImage.TYPE_INT_ARGB );
        Wave w = new Wave( 200, 200 );
        w.x = 100;
        w.y = 90;
        w.r = 0;
        w.paint( img.getGraphics() );
        // With r 0 nothing reaches 20 pixels from the centre.
        assertEquals( 0, img.getRGB( 120, 90 ) );

        w.r = 10;
        w.paint( img.getGraphics() );
        // With r 10 the radius is 20, so the points 100±20 and 90±20 get clist[10] while the empty
        // centre shows an outline, not a disc.
        int c = Wave.clist[10].getRGB();
        assertEquals( c, img.getRGB( 120, 90 ) );
        assertEquals( c, img.getRGB( 80, 90 ) );
        assertEquals( c, img.getRGB( 100, 70 ) );
        assertEquals( c, img.getRGB( 100, 110 ) );
        assertEquals( 0, img.getRGB( 100, 90 ) );
    }
}
