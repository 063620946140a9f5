/*
 * Mutable pair of float offsets tied to a derLock instance. The one-argument constructor starts
 * both offsets at zero.
 */
package veldeTo.primeAudio.coverRobust;

class FloatPointHolder {
   public float offsetX;
   public float offsetY;
   final derLock lock;

   FloatPointHolder(derLock lock, float offsetX, float offsetY) {
      this.lock = lock;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   FloatPointHolder(derLock lock) {
      this.lock = lock;
      this.offsetX = 0.0F;
      this.offsetY = 0.0F;
   }
}
