/* Native buffers for game.Native.CNative: direct ByteBuffers over malloc'd memory. */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jobject JNICALL
Java_game_Native_CNative_allocNativeBuffer(JNIEnv *env, jclass clazz, jlong size)
{
    void *memory = malloc((size_t) size);
    if (memory == NULL)
        return NULL;
    return (*env)->NewDirectByteBuffer(env, memory, size);
}

JNIEXPORT void JNICALL
Java_game_Native_CNative_freeNativeBuffer(JNIEnv *env, jclass clazz, jobject buffer)
{
    if (buffer != NULL)
        free((*env)->GetDirectBufferAddress(env, buffer));
}
