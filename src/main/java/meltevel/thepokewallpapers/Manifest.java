package meltevel.thepokewallpapers;

 /* Classes de permissao para o GCM [Google Cloud Message] */

 /*
    O nome da permissão para receber as mensagens de push.
	*/

public final class Manifest{

	public static final class permission{
		/**
		 * Permission name is the app package followed by ".permission.C2D_MESSAGE".
		 */
		public static final String C2D_MESSAGE = "meltevel.thepokewallpapers.permission.C2D_MESSAGE";
	}
}
