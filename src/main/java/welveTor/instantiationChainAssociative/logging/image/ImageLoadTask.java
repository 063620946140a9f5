package welveTor.instantiationChainAssociative.logging.image;

import android.graphics.Bitmap;
import android.view.View;

import app.res2.StringDecoder;

import welveTor.instantiationChainAssociative.logging.core.BackgroundTask;
import welveTor.instantiationChainAssociative.logging.image.util.BitmapUtils;

class ImageLoadTask extends BackgroundTask<Void, Void, Bitmap>{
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
		if(bitmap != null && true == ImageLoader.options.memoryCacheEnabled){
			//添加到内存缓存
			manager.cacheBitmap(url, bitmap);
			manager.resetView(view);
			manager.reportSuccess(StringDecoder.decodeSeedFirst((byte) 92, new byte[]{}, new byte[]{}) + url);
			
			//设置到view中
			if(true == url.equals(view.getTag())){
				bitmap = BitmapUtils.scale(bitmap, ImageLoader.options.width, ImageLoader.options.height);
				
	            manager.setViewBitmap(view, bitmap);
	            manager.finishLoad(view, url);
			}
			
			//执行完毕，移除
			manager.tasks.remove(this);
		}
	}
}
