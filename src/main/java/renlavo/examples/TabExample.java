package renlavo.examples;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

import renlavo.mem2_TwoMassPulleySystem_pkg.mem2_TwoMassPulleySystem;

/**
 * Example of a caller that embeds the simulation: its window holds the model's pane as a tab.
 */
public class TabExample {
  public static void main(String[] args) {
    JFrame window = new JFrame("Simulations");
    JTabbedPane tabs = new JTabbedPane();
    tabs.addTab("Modified Atwood", mem2_TwoMassPulleySystem.getModelPane(args, window));
    window.add(tabs);
    window.setSize(620, 560);
    window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    window.setVisible(true);
  }
}
