/*
 * Models one ripple at a random point inside the given size. Each next call moves it one step: it
 * stays hidden at radius 0 until a random start, grows by 1 up to RMAX, then restarts at a new
 * random point. A shared palette indexed by radius shades it from blue toward light grey as it
 * grows.
 */
import java.awt.Color;
import java.awt.Graphics;

class Wave {
    static final int RMAX = 64;

    //配色
    static Color[] clist = null;
    static {
        // Sized RMAX+1 so that index RMAX is valid; k = 240/64 = 3.75, so r=1 gives (3,3,240) and
        // r=64 gives (240,240,240).
        clist = new Color[RMAX+1];

        // 0-240の範囲
        double k = 240.0/RMAX;
        for( int r=0; r<=RMAX; r++ ){
            int n = (int)(k * r);
            clist[r] = new Color( n, n, 240 );
        }
    }

    //各連心のデータ
    int width = 100;
    int height = 100;

    // 現在の連心の位置と大きさ（半径）
    int x = 0; // 連心のX位置
    int y = 0; // 連心のY位置
    int r = 0; // 半径

    // 連心の初期設定
    Wave( int w, int h ){
        this.width = w;
        this.height = h;

        // 場所と半径を設定
        x = (int) (Math.random() * width);
        y = (int) (Math.random() * height);
        r = 0;
    }

    // 次の状態をつくる
    void next(){
        if( r == 0 ){
            // Starts with chance 0.005 per call, so after about 200 calls on average.
            if( 0.995 < Math.random() ){
                r = 1;
            }
        } else {
            //連心は消えてください
            if( r == RMAX ){
                // 再登場させる場合
                x = (int) (Math.random() * width);
                y = (int) (Math.random() * height);
                r = 0;

            } else {
                r++;
            }
        }
    }

    void paint( Graphics g ){
        if( r == 0 ){
            return;
        }

        // 連心の半径に応じた色を選択
        g.setColor( clist[r] );

        // ペイント
        g.drawOval( x - 2*r, y - 2*r, 4*r, 4*r);
    }
}
