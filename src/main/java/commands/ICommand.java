package commands;

import miscellaneous.ChestFiller;

import org.bukkit.command.CommandSender;

/**
 * A command of the plug-in, run with the arguments that follow its name.
 */
public interface ICommand {

	public void execute(ChestFiller chestFiller, CommandSender sender, String[] args);
}
