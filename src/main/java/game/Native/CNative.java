package game.Native;

import java.nio.ByteBuffer;

// C으로 구현된 부분과 통신을 하기 위해 사용하는 클래스.
public class CNative {

    static public native ByteBuffer allocNativeBuffer(long size);

    static public native void freeNativeBuffer(ByteBuffer addr);

    /**
     * Must run before any native method in this class is called.
     */
    public static void loadNativeLibrary() {
        System.loadLibrary("native_func");
    }

}
