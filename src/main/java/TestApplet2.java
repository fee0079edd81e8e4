/*
 * Animates expanding ring-shaped ripples in an AWT applet, which can also run on its own through
 * main in an 800 by 400 frame. init fills waveList with Wave objects for the component size and
 * then sets paintOK. start launches a thread whose run loop advances every Wave and repaints about
 * every 100 ms until stop clears t. paint draws the waves only after paintOK is set and shows a
 * waiting message before that.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class TestApplet2 extends Applet implements Runnable{
    //フレームクローズ用
    class Control extends WindowAdapter {
        /**
         * Clearing t through stop ends the run loop before the JVM exits.
         */
        public void windowClosing(WindowEvent e) {
            stop();
            destroy();
            System.exit(0);
        }
    }

    private static final long serialVersionUID = 1L;

    public static void main( String[] args ) {
        Frame f = new Frame();
        TestApplet2 applet = new TestApplet2();
        f.add( "Center", applet );
        f.setSize( 800, 400 );
        f.addWindowListener( applet.new Control() );
        f.setVisible( true );
        // No applet host calls init and start here, so main calls them itself after the frame is
        // shown, which lets getSize report the laid-out size.
        applet.init();
        applet.start();
    }

    Wave[] waveList = null;

    /**
     * run keeps looping only while this field holds its own thread, so setting it to null from
     * stop ends the loop; volatile makes that change visible to the animation thread.
     */
    volatile Thread t = null;

    // ペイント処理に利用
    volatile boolean paintOK = false;

    public TestApplet2(){
        System.out.println("コンストラクタTestApplet2()");
        System.out.flush();
    }

    public void init() {
        System.out.println("init()");
        System.out.flush();
        initWave();
    }

    public void destroy() {
        System.out.println("destroy()");
        System.out.flush();
    }

    void initWave(){
        System.out.println("initWave()");
        System.out.flush();

        //アッブレットのsizeを取得する
        Dimension scrSize = null;
        while( scrSize == null ){
            scrSize = getSize();
            try{
                Thread.sleep(30);
            }
            catch( Exception e ){}
        }

        //背景色
        setBackground(Color.white);

        //アッブレットのsizeを取得
        scrSize = getSize();

        //面積に比例させる
        int N = (scrSize.width * scrSize.height)/5000;
        // An 800 by 400 area gives 320000 / 5000 = 64 waves; a zero-sized component gives an empty
        // array, so run and paint do nothing.
        waveList = new Wave[N];

        for( int n = 0; n < waveList.length; n++ ){
            waveList[n] = new Wave( scrSize.width, scrSize.height );
        }

        //ペイントしてもよい
        paintOK = true;
    }

    public void start(){
        System.out.println("start()");
        System.out.flush();

        // Only one animation thread runs while t is set.
        if (t == null ){
            t = new Thread( this );
            t.start();
        }
    }

    public void stop(){
        System.out.println("stop()");
        System.out.flush();

        t = null;
    }

    public void run(){
        System.out.println("run()");
        System.out.flush();
        // スレッド処理
        while( t == Thread.currentThread() ){
            //時間計算して画面を更新
            for( int n = 0; n < waveList.length; n++ ){
                waveList[n].next();
            }

            //画面更新
            repaint();
            // Interruptions are ignored, so only stop ends the loop.
            try { Thread.sleep(100);  } catch( Exception e ){};
        }
    }

    public void paint( Graphics g ){
        if( paintOK ){
            // 各連心をペイントする
            for( int n=0; n<waveList.length; n++ ){
                waveList[n].paint(g);
            }

        } else {
            g.drawString("準備中ですしばらくお待ちください", 10,20);
        }
    }
}
