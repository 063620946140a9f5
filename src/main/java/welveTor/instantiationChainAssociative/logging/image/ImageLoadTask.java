package welveTor.instantiationChainAssociative.logging.image;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.logging.image.util.BitmapUtils;

class ImageLoadTask extends AsyncTask<Void, Void, Bitmap>{
	final ImageLoader manager;
	private View view;
	private String url; 
	
	public ImageLoadTask(ImageLoader manager, View view, String url){
		this.manager = manager;
		this.view = view;
		this.url = url;
		view.setTag(url);
	}
	
	@Override
	protected Bitmap doInBackground(Void... params) {
		return manager.loadBitmap(url, ImageLoader.options.width, ImageLoader.options.height);
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		super.onPostExecute(bitmap);
		if(bitmap != null){
			//添加到内存缓存 (only the caching depends on the memory cache being on)
			if(true == ImageLoader.options.memoryCacheEnabled){
				manager.cacheBitmap(url, bitmap);
			}
			manager.resetView(view);
			manager.reportSuccess(StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}) + url);
			
			//设置到view中
			if(true == url.equals(view.getTag())){
				// the size variant (double, double): with int arguments the rate variant (float, float) was chosen
				bitmap = BitmapUtils.scale(bitmap, (double) ImageLoader.options.width, (double) ImageLoader.options.height);
				
	            manager.setViewBitmap(view, bitmap);
	            manager.finishLoad(view, url);
			}
		}
		
		//执行完毕，移除
		manager.tasks.remove(this);
	}
}
